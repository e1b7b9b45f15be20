/*
 * Callback taking one argument whose action is picked by tag; CLEAR_FLAG, LOG_PROFILE and NOOP are
 * shared instances for tags 0, 1 and 2.
 */
package app.compose.functions

import androidx.compose.ui.node.a_2
import graphics.DrawContext

class NodeCallback(
    val tag: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?){
        // Each branch casts its argument, so a null or wrongly typed value throws.
        when (tag){
            0 -> {
                (p1 as a_2).v = true
            }
            1 -> {
                val context: DrawContext = (p1 as DrawContext)
            }
            else -> {
                val modifier: LayoutModifier = (p1 as LayoutModifier)
            }
        }

    }

    companion object {
        @JvmField
        val CLEAR_FLAG: NodeCallback = NodeCallback(0)
        @JvmField
        val LOG_PROFILE: NodeCallback = NodeCallback(1)
        @JvmField
        val NOOP: NodeCallback = NodeCallback(2)
    }
}
