package app.compose.functions

/** Something a caller suspends on until it is released (SuspendableAwaiter). */
interface AwaitHandle
