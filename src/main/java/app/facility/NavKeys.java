package app.facility;

public abstract class NavKeys {
    /**
     * Two route entries, each pairing a fixed id with its own ContentLambda instance.
     */
    public static final z0.c_2 firstRoute = new z0.c_2(2048306503, ContentLambda.ZERO_INSTANCE, false);
    public static final z0.c_2 secondRoute = new z0.c_2(377166502, ContentLambda.ONE_INSTANCE, false);
}
