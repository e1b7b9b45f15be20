package cb

/** The coroutine scope, under the name the app's coroutine classes use. */
typealias z_2 = kotlinx.coroutines.CoroutineScope
