/*
 * Map action with no fields: every instance equals every other, hashes to the constant
 * Boolean.hashCode(false), which is 1237, and prints a fixed string.
 */
package map.screen;

public final class ShowMarkerContent extends MapAction {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowMarkerContent)) return false;

        ShowMarkerContent showMarkerContent = (ShowMarkerContent) other;
        showMarkerContent.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ShowMarkerContent(isLoading=false)";
    }
}
