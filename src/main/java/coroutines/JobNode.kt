/*
 * A job node acts either as a JobSupport's entire state or as one entry in its node list. dispose
 * detaches the node from whichever of the two holds it, and subclasses supply onCancel.
 */
package coroutines

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.EMPTY_ACTIVE
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    lateinit var job: JobSupport

    override fun dispose() {
        val j = requireJob()
        while (true) {
            val state = j.state
            if (state !is JobNode) {
                // the job keeps a node list: unlink this node from it
                if (state is Incomplete && state.list != null) remove()
                return
            }
            // Another single node holds the state, so this node is already detached and nothing
            // remains to do.
            if(state !== this) return
            // This compare-and-set replaces the node with EMPTY_ACTIVE; if it loses a race, the
            // loop rereads the state and tries again.
            if(JobSupport.a.compareAndSet(j, state, EMPTY_ACTIVE)) return
        }
    }

    abstract fun onCancel(cause: Throwable?)

    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null

    open fun getParent(): Job? = requireJob()

    fun requireJob(): JobSupport = job

    override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress}[job@${requireJob().hexAddress}]"
}
