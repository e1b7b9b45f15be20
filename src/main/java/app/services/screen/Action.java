package app.services.screen;

import viewmodel.UiAction;

public abstract class Action implements UiAction {
}
