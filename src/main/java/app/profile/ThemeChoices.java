package app.profile;

// Composable lambdas created once and shared.
public abstract class ThemeChoices {
    public static final runtime.internal.ComposableLambdaImpl firstLambda;
    public static final runtime.internal.ComposableLambdaImpl secondLambda;
    public static final runtime.internal.ComposableLambdaImpl thirdLambda;
    public static final runtime.internal.ComposableLambdaImpl fourthLambda;

    static {
        // Each lambda is built once during static initialization and then shared; the last one
        // wraps ContrastLevel, not a ColorScheme.
        ColorScheme first = ColorScheme.first;
        firstLambda = new runtime.internal.ComposableLambdaImpl(-350574053, first, false);
        ColorScheme second = ColorScheme.second;
        secondLambda = new runtime.internal.ComposableLambdaImpl(-905118625, second, false);
        ColorScheme third = ColorScheme.third;
        thirdLambda = new runtime.internal.ComposableLambdaImpl(1491766891, third, false);
        ContrastLevel contrastLevel = ContrastLevel.instance;
        fourthLambda = new runtime.internal.ComposableLambdaImpl(1302029572, contrastLevel, false);
    }
}
