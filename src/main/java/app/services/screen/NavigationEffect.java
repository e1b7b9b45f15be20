/*
 * Common base for the screen's navigation effects, itself an Effect.
 */
package app.services.screen;

public abstract class NavigationEffect extends Effect {
}
