/*
 * Holds four ComposableLambdaImpl objects built in the static initializer. Three wrap the
 * ColorScheme values first, second and third, and one wraps the ContrastLevel instance, all with
 * false as the last argument.
 */
package app.profile;

import runtime.internal.ComposableLambdaImpl;

// Composable lambdas created once and shared.
public abstract class ThemeChoices {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;
    public static final ComposableLambdaImpl fourthLambda;

    static {
        ColorScheme first = ColorScheme.first;
        // The numbers are passed through unchanged, and each field gets its own distinct one.
        firstLambda = new ComposableLambdaImpl(-350574053, first, false);
        ColorScheme second = ColorScheme.second;
        secondLambda = new ComposableLambdaImpl(-905118625, second, false);
        ColorScheme third = ColorScheme.third;
        thirdLambda = new ComposableLambdaImpl(1491766891, third, false);
        ContrastLevel contrastLevel = ContrastLevel.instance;
        fourthLambda = new ComposableLambdaImpl(1302029572, contrastLevel, false);
    }
}
