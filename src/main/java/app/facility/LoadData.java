/*
 * Immutable Action carrying one non-null facilityId, with equals, hashCode and toString all based
 * on that id; SendLoadData builds one and hands it to the view model's sendEvent.
 */
package app.facility;

import kotlin.jvm.internal.Intrinsics;

public final class LoadData extends Action {
    public final String facilityId;

    public LoadData(String facilityId) {
        super();
        // facilityId is passed to Intrinsics.checkNotNullParameter with its parameter name before it is stored.
        Intrinsics.checkNotNullParameter(facilityId, "facilityId");
        this.facilityId = facilityId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadData)) {
            return false;
        } else {
            LoadData other = (LoadData)o;
            // Intrinsics.areEqual compares the ids by value, so distinct instances with the same
            // id are equal.
            if (!Intrinsics.areEqual(this.facilityId, other.facilityId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return this.facilityId.hashCode();
    }

    public final String toString() {
        // Output starts with LoadData(facilityId= and appendAndClose adds the id and the closing
        // parenthesis.
        return datahelpers.DataClassSupport.appendAndClose(new StringBuilder("LoadData(facilityId="), this.facilityId, ')');
    }
}
