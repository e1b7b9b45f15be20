/*
 * Lists three category groups, each with a fixed string id given to its constructor and read
 * through getId. getEntries returns all constants as a list built once from values().
 */
package com.elvemex.halal.halal_component.halal_api.internal;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CategoriesGroup {
    MAIN("ed67c721-60ae-40a7-b4c7-990da178fb96"),
    SHOPS("56382d98-5cae-4440-bf74-8330622545dc"),
    ANOTHER("1eb8609c-63b6-4dd7-8469-25560c516c96");
    private final String id;

    CategoriesGroup(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    // Поле для хранения значений enum
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
