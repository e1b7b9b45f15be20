/*
 * Replays TitledTextScreen with a captured label and style, setting the lowest bit of flags before
 * updateChangedFlags and passing defaultFlags unchanged.
 */
package app.catalog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class TextLambda(
    val label: String,
    val style: Int,
    val flags: Int,
    val defaultFlags: Int,
) : Lambda(2), Function2<Composer, Any?, Unit> {
    override fun invoke(p1: Composer, p2: Any?) {
        val composer = p1
        (p2 as Number).toInt()
        ViewUtils.TitledTextScreen(label, style, composer, updateChangedFlags(flags or 1), defaultFlags)
    }
}
