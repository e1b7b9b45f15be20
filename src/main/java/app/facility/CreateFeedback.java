/*
 * Immutable Action holding a single non-null facilityId; equality, hashing and text form all
 * depend on that id alone, so two instances built from equal ids compare equal and hash alike.
 */
package app.facility;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFeedback extends Action {
    public final String facilityId;

    public CreateFeedback(String facilityId) {
        super();
        // facilityId is passed to Intrinsics.checkNotNullParameter with its parameter name before it is stored.
        Intrinsics.checkNotNullParameter(facilityId, "facilityId");
        this.facilityId = facilityId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreateFeedback)) {
            return false;
        } else {
            CreateFeedback other = (CreateFeedback)o;
            if (!Intrinsics.areEqual(this.facilityId, other.facilityId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses only the id's hash, matching equals, so equal instances always share a hash code.
     */
    public final int hashCode() {
        return this.facilityId.hashCode();
    }

    public final String toString() {
        // Writes the CreateFeedback(facilityId= prefix, then lets appendAndClose add the id and
        // the closing parenthesis.
        return datahelpers.DataClassSupport.appendAndClose(new StringBuilder("CreateFeedback(facilityId="), this.facilityId, ')');
    }
}
