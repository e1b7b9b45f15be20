package edgetoedge;

/**
 * Edge-to-edge from API 30; EdgeToEdge.enable already takes the library's API 30 path there.
 */
public class EdgeToEdgeImplApi30 extends EdgeToEdgeImplBase {
}
