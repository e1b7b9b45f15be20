package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, under the name the app's Java classes give it; a Kotlin lambda converts
 * to it.
 */
public interface ComposeFunction1 extends Function1<Object, Object> {
}
