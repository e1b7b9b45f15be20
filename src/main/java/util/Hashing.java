package util;

/**
 * The outlined hashCode and toString steps of the app's data classes.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combineBoolean(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineList(Object list, int result, int multiplier) {
        return (list.hashCode() + result) * multiplier;
    }

    public static String finish(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
