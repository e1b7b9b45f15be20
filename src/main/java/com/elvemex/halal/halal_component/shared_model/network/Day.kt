/*
 * Names the seven weekdays, each with a string resource id for its display title and a day number
 * in curDay.
 */
package com.elvemex.halal.halal_component.shared_model.network

import com.elvemex.halal.mobile.R
import kotlinx.serialization.Serializable

@Serializable
enum class Day(val title: Int, val curDay: Int) {
    /**
     * Entries are listed alphabetically, so the week position comes from curDay rather than
     * ordinal: sunday 1 through saturday 7, the same numbering as java.util.Calendar day-of-week
     * values.
     */
    friday(R.string.friday, 6),
    monday(R.string.monday, 2),
    saturday(R.string.saturday, 7),
    sunday(R.string.sunday, 1),
    thursday(R.string.thursday, 5),
    tuesday(R.string.tuesday, 3),
    wednesday(R.string.wednesday, 4)
}
