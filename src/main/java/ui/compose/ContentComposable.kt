/*
 * Renders one of three composable bodies chosen by contentType, first skipping its group when the
 * changed bits show no change and the composer is skipping. Types 0 and 2 invoke the composable
 * lambda held in the state. Type 1 wraps that same body, through a new type-0 instance, inside a
 * content box. Any other type draws an icon that follows the field state's toggle.
 */
package ui.compose

import common.contentBox
import common.untoggledIcon
import fields.FieldState
import material.icon
import modifiers.ModifierChain
import remote.app.catalog.toggledIcon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.State
import runtime.composableLambda
import semantics.semanticsModifier
import shapes.ShapeDefaults

/**
 * Composable content bodies, selected by [contentType].
 */
class ContentComposable(
    private val content: State<*>,
    private val contentType: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: skip the group when the composer allows it
        if ((changed and 0xb) == 2) {
            // The cast exposes skipping and skipToGroupEnd; a composer of any other class throws
            // here.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The else branch reads the state on each composition, so a change in isToggled switches
        // between the toggled and untoggled icon.
        when (contentType) {
            0, 2 -> (content.value as (Composer, Int) -> Unit).invoke(composer, 0)
            // ModifierProbe.FIRST sets the IsPopup semantics property on the box's modifier.
            1 -> contentBox(
                semanticsModifier(ModifierChain.EMPTY, false, ModifierProbe.FIRST),
                composableLambda(composer, -533674951, ContentComposable(content, 0)),
                composer,
                48,
                0
            )
            else -> icon(
                if ((content.value as FieldState).isToggled) toggledIcon() else untoggledIcon(),
                null,
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.i(ModifierChain.EMPTY, 22),
                    ShapeDefaults.ROUND
                ),
                0L,
                composer,
                48,
                8
            )
        }
    }
}
