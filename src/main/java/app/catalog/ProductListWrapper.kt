/*
 * Holds every argument of one CommonComponents.InputField call and repeats that call with the same
 * values each time it is invoked with a composer.
 */
package app.catalog

import androidx.compose.runtime.Composer
import app.components.CommonComponents
import p0.m7_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape

// Recomposition entry that calls the input field again with the captured arguments.
class ProductListWrapper(
    val modifier: d1.p_2,
    val enabled: Boolean,
    val shape: Shape,
    val value: String,
    val label: Function2<*, *, *>,
    val textStyle: TextStyle,
    val placeholder: String,
    val contentPadding: v.c1_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val keyboardOptions: l2.l0,
    val keyboardActions: u.n_2,
    val isError: Boolean,
    val onValueChange: Function1<*, *>,
    val colors: m7_2,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        force: Int
    ) {
        // Only the first flags word gets bit 0 set before updateChangedFlags; changed1 goes
        // through updateChangedFlags as it is, and defaults is passed unchanged.
        CommonComponents.InputField(
            modifier, enabled, shape, value, label, textStyle, placeholder, contentPadding, singleLine, maxLines,
            keyboardOptions, keyboardActions, isError, onValueChange, colors, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1), androidx.compose.runtime.updateChangedFlags(changed1), defaults
        )
    }
}
