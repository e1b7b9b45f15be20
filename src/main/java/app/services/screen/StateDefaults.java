package app.services.screen;

import composable.ComposableBlock;

public abstract class StateDefaults {
    public static final ComposableBlock initialState;

    static {
        CatalogTitle title = CatalogTitle.INSTANCE;
        // Built once when the class loads and shared by every reader.
        initialState = new ComposableBlock(923694298, title, false);
    }
}
