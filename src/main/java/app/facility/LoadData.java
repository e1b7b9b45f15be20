package app.facility;

public final class LoadData extends Action {
    public final String facilityId;

    public LoadData(String facilityId) {
        super();
        // facilityId is passed to z8.e_2.L with its parameter name before it is stored.
        z8.e_2.L(facilityId, "facilityId");
        this.facilityId = facilityId;
    }

    /**
     * Loads for the same facilityId are equal; hashCode matches by hashing only facilityId.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadData)) {
            return false;
        } else {
            LoadData other = (LoadData)o;
            if (!z8.e_2.x(this.facilityId, other.facilityId)) {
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
        return datahelpers.DataClassSupport.appendAndClose(new StringBuilder("LoadData(facilityId="), this.facilityId, ')');
    }
}
