/*
 * Five banner page kinds; getEntries hands back one list of the constants, built once when the
 * enum loads.
 */
package com.elvemex.halal.halal_component.shared_model.network;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BannerTypes {

    MAIN_PAGE,
    SERVICE_PAGE,
    CAFE_PAGE,
    SALE_PAGE,
    FINANCE_PAGE;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
