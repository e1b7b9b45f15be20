package app.facility;

/**
 * The name Initial gives the facility screen's inputs (Action, the UiEvent base of LoadData,
 * SetFavorite, CreateFeedback).
 */
public abstract class Event extends Action {
}
