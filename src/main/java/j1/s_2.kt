package j1

import androidx.compose.ui.graphics.Color

/**
 * The app's code calls Compose Color's equality and text under this name, on packed colour values.
 */
object s_2 {
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    /** Color.Transparent. */
    val g: Color = Color.Transparent
}
