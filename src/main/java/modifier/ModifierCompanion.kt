// Invented name for Compose UI's Modifier companion (the empty modifier).
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    /** The empty Modifier (its companion object). */
    val EMPTY: Modifier get() = Modifier
}
