/*
 * Holds one static composable lambda, built once when the class loads and wrapping CatalogTitle's
 * singleton instance.
 */
package app.services.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StateDefaults {
    public static final ComposableLambdaImpl initialState;

    static {
        CatalogTitle title = CatalogTitle.INSTANCE;
        initialState = new ComposableLambdaImpl(923694298, false, title);
    }
}
