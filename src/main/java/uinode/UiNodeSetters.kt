// Invented name for the node setters of Compose UI's ComposeUiNode companion (internal to that library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package uinode

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

object UiNodeSetters {
    /** ComposeUiNode.SetModifier. */
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier

    /** ComposeUiNode.SetCompositeKeyHash. */
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
