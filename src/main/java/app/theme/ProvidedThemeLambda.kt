/*
 * Nests two composition providers around the themed content. Kind 1 provides the navigator and
 * then invokes a kind 0 instance. Kind 0 provides the extended color scheme and hands off to
 * ThemeLambda for the background surface. The two public constructors take the same arguments and
 * differ only in parameter order; that order alone selects the kind.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kotlin.jvm.internal.Ref
import app.navigation.ScaffoldNavigator

// Kind 1 provides the navigator, kind 0 the theme colors around the surface.
class ProvidedThemeLambda private constructor(
    private val kind: Int,
    private val themeState: Ref.ObjectRef<ExtendedColorScheme>,
    private val content: @Composable (ScaffoldNavigator) -> Unit,
    private val navigator: ScaffoldNavigator,
) {
    constructor(
        themeState: Ref.ObjectRef<ExtendedColorScheme>,
        content: @Composable (ScaffoldNavigator) -> Unit,
        navigator: ScaffoldNavigator,
    ) : this(0, themeState, content, navigator)

    constructor(
        navigator: ScaffoldNavigator,
        themeState: Ref.ObjectRef<ExtendedColorScheme>,
        content: @Composable (ScaffoldNavigator) -> Unit,
    ) : this(1, themeState, content, navigator)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The themeState.element value is read when this composes, so it must be set
                // before invoke runs. AppTheme assigns it before entering MaterialTheme.
                CompositionLocalProvider(AppTheme.LocalThemeStateHolder provides themeState.element, content = { ThemeLambda(content, navigator, 1)() })
            }
            else -> {
                CompositionLocalProvider(AppTheme.LocalScaffoldNavigator provides navigator, content = { ProvidedThemeLambda(themeState, content, navigator)() })
            }
        }
    }
}
