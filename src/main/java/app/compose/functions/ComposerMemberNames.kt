// Shrunk member names the materializer lambda calls on Compose runtime's Composer.
package app.compose.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** ComposerImpl.end(isNode): endNode for a node group, endReplaceableGroup otherwise. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** Composer.currentCompositionLocalMap. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
