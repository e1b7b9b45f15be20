/*
 * Common base for one-off screen effects, typed as UI effects.
 */
package app.services.screen;

import app.viewmodel.UiEffect;

public abstract class Effect implements UiEffect {
}
