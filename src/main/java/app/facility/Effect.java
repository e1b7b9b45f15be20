/*
 * Abstract base marking facility effects as UiEffect values; it declares no members.
 */
package app.facility;

public abstract class Effect implements app.viewmodel.UiEffect {
}
