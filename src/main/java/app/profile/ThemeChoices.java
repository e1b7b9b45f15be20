package app.profile;

// Composable lambdas created once and shared.
public abstract class ThemeChoices {
    public static final z0.c_2 firstLambda;
    public static final z0.c_2 secondLambda;
    public static final z0.c_2 thirdLambda;
    public static final z0.c_2 fourthLambda;

    static {
        // Each lambda is built once during static initialization and then shared; the last one
        // wraps ContrastLevel, not a ColorScheme.
        ColorScheme first = ColorScheme.first;
        firstLambda = new z0.c_2(-350574053, first, false);
        ColorScheme second = ColorScheme.second;
        secondLambda = new z0.c_2(-905118625, second, false);
        ColorScheme third = ColorScheme.third;
        thirdLambda = new z0.c_2(1491766891, third, false);
        ContrastLevel contrastLevel = ContrastLevel.instance;
        fourthLambda = new z0.c_2(1302029572, contrastLevel, false);
    }
}
