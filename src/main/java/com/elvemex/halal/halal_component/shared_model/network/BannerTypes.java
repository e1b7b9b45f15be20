package com.elvemex.halal.halal_component.shared_model.network;

import app.catalog.ViewUtils;

import enums.EnumEntryList;

/**
 * Entries follow declaration order, and inserting a constant shifts later ordinals.
 */
public enum BannerTypes {

    MAIN_PAGE,
    SERVICE_PAGE,
    CAFE_PAGE,
    SALE_PAGE,
    FINANCE_PAGE;


    private static final EnumEntryList $ENTRIES = ViewUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
