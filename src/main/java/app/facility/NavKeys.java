/*
 * Holds two ComposableLambdaImpl instances created once when the class loads, firstRoute wrapping
 * ContentLambda.ZERO_INSTANCE and secondRoute wrapping ContentLambda.ONE_INSTANCE.
 */
package app.facility;

import runtime.internal.ComposableLambdaImpl;

public abstract class NavKeys {
    public static final ComposableLambdaImpl firstRoute = new ComposableLambdaImpl(2048306503, ContentLambda.ZERO_INSTANCE, false);
    public static final ComposableLambdaImpl secondRoute = new ComposableLambdaImpl(377166502, ContentLambda.ONE_INSTANCE, false);
}
