/*
 * Map event setting the favorite flag of one facility, identified by facilityId; two events are
 * equal when both the id and the flag match.
 */
package map.screen;

import kotlin.jvm.internal.Intrinsics;
import datahelpers.DataClassSupport;

public final class SetFavorite extends MapEvent {

    public final String facilityId;
    public final boolean isFavorite;

    public SetFavorite(String facilityId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(facilityId, "facilityId");
        this.facilityId = facilityId;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetFavorite)) return false;

        SetFavorite that = (SetFavorite) other;

        if (!Intrinsics.areEqual(this.facilityId, that.facilityId)) return false;
        return this.isFavorite == that.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same id hashes 6 apart
        // depending on the flag.
        return (this.facilityId.hashCode() * 31) + Boolean.hashCode(this.isFavorite);
    }

    @Override
    public final String toString() {
        return DataClassSupport.appendAndClose(new StringBuilder("SetFavorite(facilityId=").append(this.facilityId).append(", isFavorite="), this.isFavorite, ')');
    }
}
