/*
 * Common base for screen actions, which travel as UI events.
 */
package app.services.screen;

import app.viewmodel.UiEvent;

public abstract class Action implements UiEvent {
}
