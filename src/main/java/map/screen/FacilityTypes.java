/*
 * Builds a list of every FacilityTypeMap constant, in declaration order, once when the class
 * initializes, and exposes it as facilityTypes.
 */
package map.screen;

import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class FacilityTypes {

    public static final EnumEntries facilityTypes;

    static {
        FacilityTypeMap[] entries = FacilityTypeMap.values();
        facilityTypes = EnumEntriesKt.enumEntries(entries);
    }
}
