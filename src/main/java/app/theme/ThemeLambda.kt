package app.theme

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import app.navigation2.ScaffoldNavigator

/**
 * Kind 1 draws a Surface in the scheme's background color and puts kind 0 inside it. Kind 0 calls
 * content with the navigator.
 */
class ThemeLambda(
    private val content: Function3<ScaffoldNavigator, Composer, Int, Unit>,
    private val navigator: ScaffoldNavigator,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Content runs unless the caller marked the arguments unchanged and the composer
                // may skip.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    content.invoke(navigator, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    Surface(null, null, composer.consume(LocalColorScheme).background, 0L, 0f, 0f, null, composableLambda(composer, 1722624112, true, ThemeLambda(content, navigator, 0)), composer, 12582912, 123)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
