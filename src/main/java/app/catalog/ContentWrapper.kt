/*
 * Stores the arguments of one of two composable calls and repeats that call when invoked with a
 * composer. Each constructor fixes kind (0 for the message with an action, 1 for the number
 * selector) and puts its arguments into the shared untyped first, second and third slots, which
 * render casts back according to kind.
 */
package app.catalog

import androidx.compose.runtime.Composer
import app.components.CommonComponents

// Recomposition entry for two composables, chosen by kind.
class ContentWrapper : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0 or 1; render treats every value other than 0 as the
     * selector case.
     */
    val kind: Int
    val number: Int
    /**
     * first, second and third change type with kind: title, subtitle and onClick for 0; modifier,
     * onChange and selected for 1.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val changed: Int
    val defaults: Int

    constructor(number: Int, title: String, subtitle: String, onClick: Function0<*>, changed: Int, defaults: Int) {
        kind = 0
        this.number = number
        first = title
        second = subtitle
        third = onClick
        this.changed = changed
        this.defaults = defaults
    }

    constructor(modifier: d1.p_2, onChange: Function1<*, *>, number: Int, selected: Int?, changed: Int, defaults: Int) {
        kind = 1
        first = modifier
        second = onChange
        this.number = number
        third = selected
        this.changed = changed
        this.defaults = defaults
    }

    fun render(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Bit 0 of changed is set before updateChangedFlags, and the casts hold only for
                // values stored by the kind-0 constructor.
                CommonComponents.MessageWithAction(
                    number, first as String, second as String, third as Function0<*>, composer,
                    androidx.compose.runtime.updateChangedFlags(changed or 1), defaults
                )
                return
            }
            else -> {
                CommonComponents.NumberSelector(
                    first as d1.p_2, second as Function1<*, *>, number, third as Int?, composer,
                    androidx.compose.runtime.updateChangedFlags(changed or 1), defaults
                )
                return
            }
        }
    }

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                render(composer, force)
                return
            }
            else -> {
                render(composer, force)
                return
            }
        }
    }
}
