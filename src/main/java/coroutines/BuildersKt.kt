// kotlinx.coroutines' launch and runBlocking (BuildersKt) as the app's Java classes call them: launch in the
// compiled call with a mask of defaulted arguments (launch$default, which Java cannot call), runBlocking
// without the InterruptedException it declares to Java. Each hands on to the served function.
@file:JvmName("BuildersKt")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch with Kotlin's default-argument mask: bit 1 takes the empty context, bit 2 the default start. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job {
    val launchContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
    val launchStart = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
    return scope.launch(launchContext, launchStart, block)
}

/** runBlocking: runs the suspend block on this thread and gives its result. */
fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
    kotlinx.coroutines.runBlocking(context, block)
