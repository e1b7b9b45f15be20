package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * The app's code uses Compose's fill modifiers under this name.
 */
object d_2 {
    /** Modifier.fillMaxHeight(). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()
}
