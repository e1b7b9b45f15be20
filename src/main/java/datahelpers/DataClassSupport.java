package datahelpers;

import hashing.HashSupport;
import strings.StringBuilders;

/**
 * The outlined hashCode and toString steps of the app's data classes.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashWith(Object value, int hash, int factor) {
        return HashSupport.hashWith(value, hash, factor);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return StringBuilders.appendAndClose(builder, value, close);
    }
}
