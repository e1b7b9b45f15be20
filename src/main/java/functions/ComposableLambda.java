// Invented name for Kotlin's two-argument function type, as the app's Java coroutine bodies implement it.
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda extends Function2<Object, Object, Object> {
}
