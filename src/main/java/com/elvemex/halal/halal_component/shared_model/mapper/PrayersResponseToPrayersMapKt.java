/*
 * Turns a raw string map into Prayers. Entries whose key equals a PrayersType constant name are
 * kept and their values parsed as LocalTime. The "next" and "nextTime" entries are copied as text
 * and default to an empty string when absent.
 */
package com.elvemex.halal.halal_component.shared_model.mapper;

import kotlin.collections.MapsKt;

import com.elvemex.halal.halal_component.halal_api.internal.Prayers;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PrayersResponseToPrayersMapKt {
    public static final Prayers toPrayersMap(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap knownTimes = new LinkedHashMap();
        for (Map.Entry entry : map.entrySet()) {
            // The list of constant names is rebuilt for every entry, and matching is exact and
            // case-sensitive, so "fajr" is kept but "Fajr" and "next" are skipped.
            Iterable entries = PrayersType.getEntries();
            ArrayList typeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                typeNames.add(((PrayersType) it.next()).name());
            }
            if (typeNames.contains(entry.getKey())) {
                knownTimes.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList timePairs = new ArrayList(knownTimes.size());
        for (Map.Entry knownEntry : (Set<Map.Entry>) knownTimes.entrySet()) {
            // LocalTime.parse takes ISO text such as "05:30", so a value like "5:30" throws
            // DateTimeParseException and the whole mapping fails.
            timePairs.add(new Pair(PrayersType.valueOf((String) knownEntry.getKey()), LocalTime.parse((CharSequence) knownEntry.getValue())));
        }
        Map prayerTimes = MapsKt.toMap(timePairs);
        String next = (String) map.get("next");
        if (next == null) {
            next = "";
        }
        String nextTime = (String) map.get("nextTime");
        return new Prayers(prayerTimes, next, nextTime != null ? nextTime : "");
    }
}
