/*
 * Search event carrying a category id, facility type and keyword, with value-based equality,
 * hashing and a readable toString. Two instances built from the same facility type and keyword
 * compare equal and hash alike, so they can be used as keys or deduplicated.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import com.elvemex.halal.halal_component.shared_model.network.FacilityType;

public final class LoadData extends SearchAction {
    public final String categoryId;
    public final FacilityType facilityType;
    public final String keyword;

    public LoadData(FacilityType facilityType, String keyword) {
        // The only constructor leaves categoryId null, so in practice equality and hashing turn on
        // facilityType and keyword.
        this.categoryId = null;
        Intrinsics.checkNotNullParameter(facilityType, "facilityType");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.facilityType = facilityType;
        this.keyword = keyword;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof LoadData))
            return false;
        LoadData data = (LoadData) object;
        String categoryId = data.categoryId;
        if (!Intrinsics.areEqual(this.categoryId, categoryId))
            return false;
        // Facility types are compared by reference rather than with equals.
        if (facilityType != data.facilityType)
            return false;
        return Intrinsics.areEqual(keyword, data.keyword);
    }

    @Override
    public int hashCode() {
        String hashCode = this.categoryId;
        // A null categoryId contributes 0 to the hash instead of throwing.
        int v0 = hashCode == null ? 0 : hashCode.hashCode();
        int v1 = facilityType.hashCode();
        // With categoryId null the result is facilityType.hashCode() * 31 + keyword.hashCode();
        // for example 5 and an empty keyword give 155.
        return (v1 + (v0 * 31)) * 31 + keyword.hashCode();
    }

    @Override
    public String toString() {
        // Produces text like "LoadData(categoryId=null, facilityType=…, keyword=abc)".
        StringBuilder sb = new StringBuilder("LoadData(");
        sb.append("categoryId=");
        sb.append(this.categoryId);
        sb.append(", facilityType=");
        sb.append(this.facilityType);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(')');
        return sb.toString();
    }
}
