// Stands for kotlinx.coroutines' builders (the BuildersKt facade) as the app's Java code calls them: launch with
// Kotlin's default-argument mask (the facade's launch$default, which Java cannot call) and runBlocking, whose
// InterruptedException Java would have to declare; each hands on to kotlinx.coroutines.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.runBlocking as runBlockingCoroutine

object BuildersKt {
    /** launch(scope, context, start, block): bit 1 of [defaults] takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job {
        val launchContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launchCoroutine(launchContext, launchStart, block)
    }

    /** runBlocking(context, block): runs the suspend block on this thread and gives its result. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        runBlockingCoroutine(context, block)
}
