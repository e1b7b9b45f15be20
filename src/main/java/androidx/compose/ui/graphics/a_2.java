package androidx.compose.ui.graphics;

/**
 * The app's code calls Compose's colour functions under this name; each member hands on to
 * ColorKt.
 */
public final class a_2 {
    private a_2() {
    }

    /** Color(long): an ARGB value as a Compose colour. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
