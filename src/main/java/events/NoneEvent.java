/*
 * Data-free placeholder event exposed as one shared instance; equality checks only the type, so
 * all instances match.
 */
package events;

public final class NoneEvent extends Event {
    public static final NoneEvent instance = new NoneEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoneEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash agreeing with the type-only equals.
        return -1839696322;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
