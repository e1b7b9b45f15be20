// Stands for Compose runtime's composable lambda, ComposableLambdaImpl (internal there), with its arguments in the
// order the app's code passes them (key, block, tracked); built through the public composableLambdaInstance, to
// which it hands on.
package runtime.internal

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
