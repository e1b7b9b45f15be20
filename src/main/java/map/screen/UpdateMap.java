/*
 * Map action carrying a LatLng; two actions are equal when their locations are equal.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import location.LatLng;

public final class UpdateMap extends MapAction {

    public final LatLng location;

    public UpdateMap(LatLng location) {
        // Rejects a null location, which hashCode and toString then use without a check.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateMap)) return false;
        if (!Intrinsics.areEqual(this.location, ((UpdateMap) other).location)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateMap(location=" + this.location + ')';
    }
}
