package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.navigation2.ScaffoldNavigator

// Kind 1 provides the navigator, kind 0 the theme colors around the surface.
class ProvidedThemeLambda private constructor(
    private val kind: Int,
    private val themeState: Ref.ObjectRef<ThemeStateHolder>,
    private val content: Function3<ScaffoldNavigator, Composer, Int, Unit>,
    private val navigator: ScaffoldNavigator,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Argument order alone picks the kind: themeState first gives kind 0, navigator first gives
     * kind 1.
     */
    constructor(
        themeState: Ref.ObjectRef<ThemeStateHolder>,
        content: Function3<ScaffoldNavigator, Composer, Int, Unit>,
        navigator: ScaffoldNavigator,
    ) : this(0, themeState, content, navigator)

    constructor(
        navigator: ScaffoldNavigator,
        themeState: Ref.ObjectRef<ThemeStateHolder>,
        content: Function3<ScaffoldNavigator, Composer, Int, Unit>,
    ) : this(1, themeState, content, navigator)

    /**
     * Nesting runs from the navigator local to the theme-state local to the background surface, so
     * content can read both locals.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    // Reads themeState.element while composing, so it gets the holder
                    // ThemedContent assigned before MaterialTheme ran.
                    CompositionLocalProvider(AppTheme.LocalThemeStateHolder provides themeState.element, composableLambda(composer, 2098985195, true, ThemeLambda(content, navigator, 1)), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    CompositionLocalProvider(AppTheme.LocalScaffoldNavigator provides navigator, composableLambda(composer, -1698105941, true, ProvidedThemeLambda(themeState, content, navigator)), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
