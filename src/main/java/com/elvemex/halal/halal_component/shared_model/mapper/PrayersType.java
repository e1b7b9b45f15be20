/*
 * Prayer time kinds, each tied to a string resource for its label. The constant names double as
 * keys of the prayer-time map, so renaming one stops that time from being recognised.
 */
package com.elvemex.halal.halal_component.shared_model.mapper;

import com.elvemex.halal.mobile.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrayersType {
    fajr(R.string.fajr),
    zuhr(R.string.zuhr),
    magrib(R.string.magrib),
    isha(R.string.isha),
    asr(R.string.asr),
    sunrise(R.string.sunrise);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int title;

    PrayersType(int title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }
}
