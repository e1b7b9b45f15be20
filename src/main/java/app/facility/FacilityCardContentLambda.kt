/*
 * Serves three roles chosen by id, and all of them share four untyped slots that each role casts
 * to its own types. Id 0 composes the facility card header from the fixed title content, a
 * SettingsContentLambda wrapping the back callback, and an ActionsContentLambda given the state,
 * the callback and the view model. Id 1 renders a single text whose modifier is sized from a Dp
 * held in a State. Any other id parses the extended timestamp extra field of a zip entry and
 * writes each time it finds into one of three holder objects.
 */
package app.facility

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.actions.ActionsContentLambda
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import java.io.IOException
import androidx.compose.ui.text.TextStyle

class FacilityCardContentLambda(
    private val subject: Any?,
    private val label: Any?,
    private val state: Any?,
    private val extra: Any?,
    private val id: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Fixes id to 1 and orders the arguments so the modifier, text, size state and style land in
     * the slots that the text branch casts them from.
     */
    constructor(modifier: Modifier, text: String, style: TextStyle, sizeState: State<*>) :
        this(modifier, text, sizeState, style, 1)

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        // Both composable roles return early when the changed bits show no input changed and the
        // composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (id) {
            0 -> {
                val onBack = label as () -> Unit
                p0.v0_2.b(
                    FacilityCardSingletons.titleContent, null,
                    r0.u_2.T(composer, 189898441, SettingsContentLambda(0, onBack)),
                    r0.u_2.T(
                        composer, -365244110,
                        ActionsContentLambda(state as State<*>, onBack, extra as FacilityCardScreenViewModel, 1)
                    ),
                    null, null, subject as p0.h8_2, composer, 3462, 50
                )
            }
            else -> {
                // The Dp is read from the State during composition, so a change to that State
                // recomposes this text with the new size.
                val modifier = androidx.compose.foundation.layout.d_2.d(
                    (subject as Modifier).then(androidx.compose.foundation.layout.d_2.a),
                    ((state as State<*>).value as Dp).value
                )
                material3.TextKt.Text(
                    label as String, modifier, 0L, 0L, null, null, null,
                    0L, null, q2.i_2(5), 0L, 2,
                    false, 0, 0, null, extra as TextStyle, composer, 0, 48, 62972
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> content(p1 as Composer, (p2 as Number).toInt())
            1 -> content(p1 as Composer, (p2 as Number).toInt())
            else -> {
                // In this role the first argument is the extra field's header id and the second is
                // its data size in bytes. Field ids other than the extended timestamp are ignored,
                // and nothing is read from the source for them.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // Extended timestamp extra field of a zip entry.
                if (headerId == 21589) {
                    // Starts at 1 for the flag byte, and each present time adds 4. For flags 3
                    // (modified and accessed), the steps give 5 and then 9, and flag 4 raises the
                    // need to 13.
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = subject as ec.k_2
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    // The flag byte has already been consumed when this check runs, so a field
                    // that is too short fails only after that read.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the fixed order modified, accessed, created, and each is
                    // multiplied by 1000 before it is stored. A holder whose flag is clear is left
                    // untouched.
                    if (hasModified) {
                        (label as kotlin.jvm.internal.w_2).a = source.q() * 1000L
                    }
                    if (hasAccessed) {
                        (state as kotlin.jvm.internal.w_2).a = source.q() * 1000L
                    }
                    if (hasCreated) {
                        (extra as kotlin.jvm.internal.w_2).a = source.q() * 1000L
                    }
                }
            }
        }
    }
}
