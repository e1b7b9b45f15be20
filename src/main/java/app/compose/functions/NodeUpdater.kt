/*
 * Two-argument node update callback whose tag decides what it does with the owner NodeSlot's
 * LayoutState. Tag 0 stores a CompositionContext, tag 1 wraps an update block together with the
 * state, and any other tag attaches the node's layout state to the owner and aligns its reuse
 * policy.
 */
package app.compose.functions

import androidx.compose.ui.node.a_2
import runtime.CompositionContext

class NodeUpdater (
    val owner: NodeSlot,
    val tag: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ){
        when (tag){
            0 -> {
                val node: a_2 = (p1 as a_2)
                val messagePolicy: CompositionContext = (p2 as CompositionContext)

                owner.state().compositionContext = messagePolicy
            }
            1 -> {
                val node: a_2 = (p1 as a_2)
                val block: (Any?, Any?) -> Any? = (p2 as (Any?, Any?) -> Any?)

                val nodeState: LayoutState = owner.state()

                node.W(
                    UpdateBlockNode(
                        nodeState,
                        block,
                        nodeState.intrinsicsMessage
                    )
                )
            }
            else -> {
                val node: a_2 = (p1 as a_2)
                val policy: NodeSlot = (p2 as NodeSlot)

                var nodeState: LayoutState? = node.y
                // A node without state gets a new LayoutState built with the owner's reuse policy,
                // which is stored on the node so that later calls reuse it.
                if (nodeState == null){
                    nodeState = LayoutState(node, owner.reusePolicy)
                    node.y = nodeState
                }

                owner.backingState = nodeState
                owner.state().makeStateConsistent()
                nodeState = owner.state()

                val currentPolicy: ReusePolicy = nodeState.reusePolicy

                val ownerPolicy: ReusePolicy = owner.reusePolicy

                // The policies are compared by identity, so two distinct policy objects count as
                // different even if they are equal, and only then are active nodes marked as
                // reused.
                if (currentPolicy !== ownerPolicy){
                    nodeState.reusePolicy = ownerPolicy
                    nodeState.markActiveNodesAsReused(false)
                    a_2.P(nodeState.root, false, 3)
                }
            }
        }
    }
}
