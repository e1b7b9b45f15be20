package d1

import androidx.compose.ui.Alignment

/**
 * The app's code uses Compose's Alignment constants under this name.
 */
object a_2 {
    /** Alignment.BottomCenter: the bottom bar's place in the NavHost's box. */
    @JvmField
    val f: Alignment = Alignment.BottomCenter
}
