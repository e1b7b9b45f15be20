package strings;

/**
 * The outlined toString helper of the app's data classes: appends the last value and the closing
 * character, and gives the text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return appendAndClose(builder, value, suffix);
    }
}
