package z0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Obfuscated name for the runtime's composable lambda (ComposableLambdaImpl); built through the public composableLambdaInstance.
class c_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
