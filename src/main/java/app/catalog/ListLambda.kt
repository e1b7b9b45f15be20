/*
 * Replays a ClickableListItem call with captured arguments, so it can be invoked later with only a
 * composer and a flags value. That flags value is cast but not used.
 */
package app.catalog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.ClickableListItem
import kotlin.jvm.internal.Lambda

class ListLambda(
    val modifier: Modifier,
    val items: List<Any?>,
    val enabled: Boolean,
    val checked: Boolean,
    val selected: Boolean,
    val timeoutMillis: Long,
    val flags: Int,
    val extraFlags: Int,
) : Lambda(2), Function2<Composer, Any?, Unit> {
    /**
     * flags gets its lowest bit set before updateChangedFlags, so a captured 6 enters it as 7;
     * extraFlags is passed through unchanged.
     */
    override fun invoke(p1: Composer, p2: Any?) {
        val composer = p1
        (p2 as Number).toInt()
        val items = items
        val enabled = enabled
        val checked = checked
        val selected = selected
        val timeoutValue = timeoutMillis
        ClickableListItem(
            modifier,
            items,
            enabled,
            checked,
            selected,
            timeoutValue,
            composer,
            updateChangedFlags(flags or 1),
            extraFlags,
        )
    }
}
