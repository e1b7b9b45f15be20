package app.di;

import composable.RestartableLambda;

/**
 * Holds one restartable lambda, built once when the class is first loaded.
 */
public abstract class ComposableLambdas {
    public static final RestartableLambda lambda;

    static {
        ContentLambda content = ContentLambda.INSTANCE;
        lambda = new RestartableLambda(1558871550, content, false);
    }
}
