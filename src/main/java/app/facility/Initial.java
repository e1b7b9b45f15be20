/*
 * Event subclass with no fields, exposing one prebuilt instance through INSTANCE.
 */
package app.facility;

public final class Initial extends Event {
    public static final Initial INSTANCE = new Initial();
}
