/*
 * Base for map inputs such as MarkerClick, each typed as a UiEvent.
 */
package map.screen;

import app.viewmodel.UiEvent;

public abstract class MapEvent implements UiEvent {
    public MapEvent() {
    }
}
