package p0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's code reads MaterialTheme under this name: d() its colors, f() its type styles, e() its
 * shapes, each member by a short name. The names follow the styles the app's typography sets, in
 * Material's order (a display large, b display medium, c headline medium, e title medium, g body
 * large); the colors and the shape are read by where the code uses them (an inference: the names
 * are a minifier's).
 */
object s3_2 {
    @Composable
    @JvmStatic
    fun d(): Colors = Colors(MaterialTheme.colorScheme)

    @Composable
    @JvmStatic
    fun f(): Styles = Styles(MaterialTheme.typography)

    @Composable
    @JvmStatic
    fun e(): ShapeSet = ShapeSet(MaterialTheme.shapes)

    class Colors(private val scheme: ColorScheme) {
        /** Secondary texts. */
        fun e(): Color = scheme.outline

        /** A link. */
        fun f(): Color = scheme.primary

        /** Titles. */
        fun g(): Color = scheme.primary
    }

    class Styles(private val typography: Typography) {
        fun a(): TextStyle = typography.displayLarge
        fun b(): TextStyle = typography.displayMedium
        fun c(): TextStyle = typography.headlineMedium
        fun e(): TextStyle = typography.titleMedium
        fun g(): TextStyle = typography.bodyLarge
    }

    class ShapeSet(private val shapes: Shapes) {
        fun a(): CornerBasedShape = shapes.small
    }
}
