package map.screen;

import app.catalog.ViewUtils;
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap;
import enums.EntryList;

/**
 * Built once at class load. Entries follow FacilityTypeMap's declaration order, as values()
 * returns them.
 */
public abstract class FacilityTypes {

    public static final EntryList facilityTypes;

    static {
        FacilityTypeMap[] entries = FacilityTypeMap.values();
        facilityTypes = ViewUtils.enumEntries(entries);
    }
}
