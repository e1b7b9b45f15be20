/*
 * Base for map outputs such as UpdateMap, typed as UiEffect rather than UiEvent.
 */
package map.screen;

import app.viewmodel.UiEffect;

public abstract class MapAction implements UiEffect {
    public MapAction() {
    }
}
