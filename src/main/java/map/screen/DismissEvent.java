/*
 * Two shared events with no fields, told apart only by identity.
 */
package map.screen;

public final class DismissEvent extends MapEvent {

    public static final DismissEvent dismissAll = new DismissEvent();
    public static final DismissEvent dismissOne = new DismissEvent();
}
