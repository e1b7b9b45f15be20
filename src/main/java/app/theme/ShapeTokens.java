/*
 * Builds a shared Material3 Shapes set. The fourth slot uses the androidx RoundedCornerShape(Int)
 * overload, which takes a percentage, while the other four slots use a float corner size.
 */
package app.theme;

import foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.Shapes;

public abstract class ShapeTokens {

    public static final Shapes shapes = new Shapes(
            RoundedCornerShapeKt.RoundedCornerShape(10f),
            RoundedCornerShapeKt.RoundedCornerShape(10f),
            RoundedCornerShapeKt.RoundedCornerShape(10f),
            androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(20),
            RoundedCornerShapeKt.RoundedCornerShape(10f)
    );
}
