/*
 * Data-free event exposed as one shared instance; equality looks only at the type, so any two
 * instances compare equal.
 */
package events;

public final class ShowHalalTooltipEvent extends Event {
    public static final ShowHalalTooltipEvent instance = new ShowHalalTooltipEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowHalalTooltipEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash that stays consistent with the type-only equality.
        return 1422660040;
    }

    @Override
    public final String toString() {
        return "ShowHalalTooltip";
    }
}
