package hashing;

/**
 * The outlined steps of the app's data-class hashCode: add a field's hash to the running value,
 * then multiply by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hashBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashList(Object list, int hash, int factor) {
        return HashSupport.hashWith(list, hash, factor);
    }
}
