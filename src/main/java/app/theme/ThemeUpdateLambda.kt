/*
 * Re-invokes a composable with captured arguments and the given Composer: AppTheme.ThemedContent
 * for kind 0, and ActionScreen for any other kind.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.navigation.ScaffoldNavigator
import screens.ActionScreen
import theme.ThemeConfig

class ThemeUpdateLambda(
    private val value: Any,
    private val flag: Boolean,
    private val content: Function<*>,
    private val changed: Int,
    private val changedMask: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // The casts assume the captured value and content match the target's parameter
                // types. Any mismatch throws ClassCastException when this lambda runs.
                AppTheme.ThemedContent(value as ThemeConfig, flag, content as Function3<ScaffoldNavigator, Composer, Int, Unit>, composer, updateChangedFlags(changed or 1), changedMask)
            }
            else -> {
                ActionScreen(value as String, flag, content as Function0<Unit>, composer, updateChangedFlags(changed or 1), changedMask)
            }
        }
    }
}
