// Compose Color's equality and text in their compiled form, on packed colour values (Java cannot call
// the value class's own equals-impl0 and toString-impl); each hands on to Compose's Color.
package ui.graphics

import androidx.compose.ui.graphics.Color as ComposeColor

object Color {
    /** The two packed colours are the same Color. */
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = ComposeColor(first.toULong()) == ComposeColor(second.toULong())

    /** The packed colour's Color text. */
    @JvmStatic
    fun toString(color: Long): String = ComposeColor(color.toULong()).toString()
}
