/*
 * Composable body with two roles chosen by typeId. Any typeId other than 0 lays out a ScreenFrame
 * whose content is a new typeId 0 instance. typeId 0 wraps a ScreenBodyLambda built from the same
 * five captured values. invoke casts the composer and changed arguments, runs content and returns
 * Unit.
 */
package map.screen

import androidx.compose.foundation.ScrollState
import com.elvemex.halal.map_screen.MapScreenViewModel
import compose.ComposeHelpers
import compose.Composer
import compose.ComposerImpl
import compose.StateValue
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import material.ScreenFrame
import screens.ScreenBodyLambda

class ScreenContentLambda(
    @JvmField val sheetState: MapSheetState,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: ScrollState,
    @JvmField val bindingState: StateValue,
    @JvmField val binding: MapScreenViewModel,
    @JvmField val typeId: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun content(composer: Composer, changed: Int) {
        when (typeId) {
            0 -> {
                // When changed masked with 11 equals 2 and the composer reports that it is
                // skipping, the group is skipped and nothing is emitted.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.a(
                    androidx.compose.foundation.layout.d_2.a, null, false,
                    ComposeHelpers.composableLambda(composer, -910830727, ScreenBodyLambda(sheetState, scope, state, bindingState, binding)),
                    composer, 3078, 6
                )
                return
            }
            else -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Passes this instance's own captured values into the nested typeId 0 instance, so
                // both levels share the sheet, scope, scroll state and view model.
                ScreenFrame.layout(
                    ComposeHelpers.composableLambda(composer, -1178391645, ScreenContentLambda(sheetState, scope, state, bindingState, binding, 0)),
                    null, null, null, null, null, null, composer, 6, 126
                )
                return
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Fails with ClassCastException unless composer is a Composer and changed is a Number.
        content(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
