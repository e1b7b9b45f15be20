package app.theme;

import c0.g_2;

import androidx.compose.material3.Shapes;

public abstract class ShapeTokens {

    /**
     * Four arguments are 10f; the fourth is 20, passed as an int rather than a float.
     */
    public static final Shapes shapes = new Shapes(
            g_2.a(10f),
            g_2.a(10f),
            g_2.a(10f),
            g_2.a(20),
            g_2.a(10f)
    );
}
