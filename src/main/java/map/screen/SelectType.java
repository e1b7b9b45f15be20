/*
 * Map event pairing a latitude and longitude with a list of facility types, with value equality
 * over all three.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectType extends MapEvent {

    public final double lat;
    public final double lng;
    public final List facilityType;

    public SelectType(double lat, double lng, List facilityType) {
        Intrinsics.checkNotNullParameter(facilityType, "facilityType");
        this.lat = lat;
        this.lng = lng;
        this.facilityType = facilityType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectType)) return false;

        SelectType that = (SelectType) other;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals in step with Double.hashCode.
        if (Double.compare(this.lat, that.lat) != 0) return false;
        if (Double.compare(this.lng, that.lng) != 0) return false;
        if (!Intrinsics.areEqual(this.facilityType, that.facilityType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(lat) * 31 + hash(lng)) * 31 + the list's hash, so swapping lat and lng
        // normally changes it.
        int result = Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lng);
        return result * 31 + this.facilityType.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectType(lat=" + this.lat + ", lng=" + this.lng + ", facilityType=" + this.facilityType + ')';
    }
}
