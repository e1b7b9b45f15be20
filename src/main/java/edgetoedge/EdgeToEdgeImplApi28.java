package edgetoedge;

/**
 * Edge-to-edge from API 28; EdgeToEdge.enable already takes the library's API 28 path there.
 */
public class EdgeToEdgeImplApi28 extends EdgeToEdgeImplBase {
}
