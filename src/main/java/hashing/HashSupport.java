package hashing;

/**
 * The outlined hashCode step of the app's data classes: adds a field's hash, then multiplies.
 */
public final class HashSupport {
    private HashSupport() {
    }

    public static int hashWith(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
