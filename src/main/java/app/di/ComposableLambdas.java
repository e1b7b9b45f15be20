/*
 * Holds one composable lambda wrapping ContentLambda.INSTANCE, created once when the class loads
 * and marked untracked.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambda;

    static {
        ContentLambda content = ContentLambda.INSTANCE;
        lambda = ComposableLambdaKt.composableLambdaInstance(1558871550, false, content);
    }
}
