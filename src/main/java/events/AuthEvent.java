/*
 * Data-free event exposed as one shared instance; equality checks only the type, so any two
 * instances are equal.
 */
package events;

public final class AuthEvent extends Event {
    public static final AuthEvent instance = new AuthEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash consistent with the type-only equals.
        return 413309580;
    }

    @Override
    public final String toString() {
        return "AuthEvent";
    }
}
