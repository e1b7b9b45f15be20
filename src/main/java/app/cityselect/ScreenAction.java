/*
 * Base type that makes each city-selection action, such as SelectCity or SetKeyword, a UiEvent.
 */
package app.cityselect;

import app.viewmodel.UiEvent;

public abstract class ScreenAction implements UiEvent {
    public ScreenAction() {
    }
}
