// Invented name for the popup and dialog markers of Compose UI's SemanticsProperties.
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    /** SemanticsProperties.IsPopup. */
    val popupMarker: SemanticsPropertyKey<Unit> get() = SemanticsProperties.IsPopup

    /** SemanticsProperties.IsDialog. */
    val dialogMarker: SemanticsPropertyKey<Unit> get() = SemanticsProperties.IsDialog
}
