// Compose foundation's RoundedCornerShape(size: Dp) in its compiled form, for Java callers (the Dp
// parameter gives the library function a mangled name); it hands on to foundation's RoundedCornerShape.
package foundation.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapeKt {
    /** Corners of the given size in dp. */
    @JvmStatic
    fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)
}
