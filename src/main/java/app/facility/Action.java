/*
 * Abstract base marking facility actions as UiEvent values; it declares no members.
 */
package app.facility;

public abstract class Action implements app.viewmodel.UiEvent  {
}
