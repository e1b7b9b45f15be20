// Compose runtime's composable lambda (ComposableLambdaImpl, internal there), built by a constructor that takes the
// block before the tracked flag; it hands on to the served lambda built through the public composableLambdaInstance.
package runtime.internal

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
