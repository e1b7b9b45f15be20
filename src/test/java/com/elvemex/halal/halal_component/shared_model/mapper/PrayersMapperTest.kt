/*
 * Checks toPrayersMap, which turns the server's string map into times keyed by PrayersType plus
 * the next prayer's name and time. Keys are matched exactly. Missing next fields read as empty
 * strings.
 */
package com.elvemex.halal.halal_component.shared_model.mapper

import com.elvemex.halal.halal_component.shared_model.mapper.PrayersResponseToPrayersMapKt.toPrayersMap
import java.time.LocalTime
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PrayersMapperTest {

    @Test
    fun keepsOnlyPrayerKeysAndReadsNext() {
        // Fajr in capitals is a different key and is dropped; fajr keeps 04:12. The next and
        // nextTime entries stay out of prayersList.
        val prayers = toPrayersMap(mapOf(
            "fajr" to "04:12", "sunrise" to "05:40", "zuhr" to "12:05", "asr" to "15:30",
            "magrib" to "18:44", "isha" to "20:10", "Fajr" to "01:00", "next" to "zuhr", "nextTime" to "12:05",
        ))

        assertEquals(PrayersType.entries.toSet(), prayers.prayersList.keys)
        assertEquals(LocalTime.of(4, 12), prayers.prayersList[PrayersType.fajr])
        assertEquals(LocalTime.of(18, 44), prayers.prayersList[PrayersType.magrib])
        assertEquals("zuhr", prayers.next)
        assertEquals("12:05", prayers.nextTime)
        assertEquals(PrayersType.fajr, PrayersType.valueOf("fajr"))
    }

    @Test
    fun missingNextDefaultsToEmptyAndBadTimeThrows() {
        val prayers = toPrayersMap(mapOf("isha" to "20:10"))
        assertEquals(mapOf(PrayersType.isha to LocalTime.of(20, 10)), prayers.prayersList)
        assertEquals("", prayers.next)
        assertEquals("", prayers.nextTime)

        // A one-digit hour such as 5:30 fails to parse, and the exception reaches the caller.
        assertThrows(DateTimeParseException::class.java) { toPrayersMap(mapOf("asr" to "5:30")) }
    }
}
