package edgetoedge;

/**
 * Edge-to-edge from API 29; EdgeToEdge.enable already takes the library's API 29 path there.
 */
public class EdgeToEdgeImplApi29 extends EdgeToEdgeImplBase {
}
