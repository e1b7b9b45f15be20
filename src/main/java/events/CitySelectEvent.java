/*
 * Data-free event exposed as one shared instance; equality looks only at the type, so every
 * instance equals every other.
 */
package events;

public final class CitySelectEvent extends Event {
    public static final CitySelectEvent instance = new CitySelectEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CitySelectEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that matches the type-only equality.
        return -1957713715;
    }

    @Override
    public final String toString() {
        return "CitySelect";
    }
}
