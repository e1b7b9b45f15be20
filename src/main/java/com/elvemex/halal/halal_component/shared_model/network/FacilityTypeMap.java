/*
 * Facility categories, each carrying a string resource id for its on-screen label, with NONE shown
 * under the "all" label. getEntries returns a list of the seven constants, built once at class
 * load.
 */
package com.elvemex.halal.halal_component.shared_model.network;

import com.elvemex.halal.mobile.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FacilityTypeMap {
    NONE(R.string.all),

    SERVICE(R.string.services),

    RESTAURANT(R.string.restaurant),

    CAFE(R.string.cafe),

    FASTFOOD(R.string.fast_food),

    MOSQUE(R.string.Mosque),

    ROOM(R.string.Mosque);

    private final int title;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FacilityTypeMap(int title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return title;
    }
}
