/*
 * Kind 1 wraps the content in a Surface filled with the current MaterialTheme background color. It
 * then recurses as kind 0, which calls the content with the navigator, so the Surface uses the
 * colors AppTheme installed.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.navigation.ScaffoldNavigator

class ThemeLambda(
    private val content: @Composable (ScaffoldNavigator) -> Unit,
    private val navigator: ScaffoldNavigator,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                content.invoke(navigator)
            }
            else -> {
                Surface(color = MaterialTheme.colorScheme.background, content = { ThemeLambda(content, navigator, 0)() })
            }
        }
    }
}
