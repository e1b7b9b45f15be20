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

    /**
     * ColorMatrix's saturation of 0 (grey) on the matrix's values: each colour row takes the
     * luminance weights; the other entries are left as they are.
     */
    public static void t(float[] values) {
        for (int row = 0; row < 3; row++) {
            values[row * 5] = 0.213f;
            values[row * 5 + 1] = 0.715f;
            values[row * 5 + 2] = 0.072f;
        }
    }
}
