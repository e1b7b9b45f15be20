package app.facility;

public abstract class NavKeys {
    /**
     * Two route entries, each pairing a fixed id with its own ContentLambda instance.
     */
    public static final runtime.internal.ComposableLambdaImpl firstRoute = new runtime.internal.ComposableLambdaImpl(2048306503, ContentLambda.ZERO_INSTANCE, false);
    public static final runtime.internal.ComposableLambdaImpl secondRoute = new runtime.internal.ComposableLambdaImpl(377166502, ContentLambda.ONE_INSTANCE, false);
}
