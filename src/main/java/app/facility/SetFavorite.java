/*
 * Immutable Action pairing a non-null facilityId with an isFavorite flag; equality, hash and text
 * form use both fields.
 */
package app.facility;

import datahelpers.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class SetFavorite extends Action {

    public final String facilityId;
    public final boolean isFavorite;

    public SetFavorite(String facilityId, boolean isFavorite) {
        super();
        Intrinsics.checkNotNullParameter(facilityId, "facilityId");
        this.facilityId = facilityId;
        this.isFavorite = isFavorite;
    }


    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SetFavorite)) {
            return false;
        } else {
            SetFavorite other = (SetFavorite)o;
            if (!Intrinsics.areEqual(this.facilityId, other.facilityId)) {
                return false;
            } else {
                // Equal only when both the id and the flag match, so SetFavorite(id, true) differs
                // from SetFavorite(id, false).
                return this.isFavorite == other.isFavorite;
            }
        }
    }


    public final int hashCode() {
        int result = this.facilityId.hashCode();
        // Example: id "a" hashes to 97 and Boolean.hashCode(true) is 1231, giving 97 * 31 + 1231 =
        // 4238.
        return result * 31 + Boolean.hashCode(this.isFavorite);
    }


    public final String toString() {
        StringBuilder builder = new StringBuilder("SetFavorite(facilityId=");
        builder.append(this.facilityId);
        builder.append(", isFavorite=");
        // appendAndClose adds the flag and the closing parenthesis after the prefix and id built
        // above.
        return DataClassSupport.appendAndClose(builder, this.isFavorite, ')');
    }
}
