package datahelpers;

import ui.graphics.Color;

/**
 * The outlined hashCode and toString steps of the app's data classes.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Adds a field's hash to the running hash, then multiplies by the factor. */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds a boolean's hash to the running hash, then multiplies by the factor. */
    public static int hashBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds a long's (a packed colour's) hash to the running hash, then multiplies by the factor. */
    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last value and the closing character, and gives the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends a packed colour's text, then the next label. */
    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(Color.toString(color)).append(next);
    }
}
