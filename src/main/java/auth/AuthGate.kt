// Shrunk name for app.navigation.BottomBar (its navigateInside back handler) in compiled form.
package auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.BottomBar

object AuthGate {
    /**
     * BottomBar.navigateInside(navigateInsideRoute), handed on through a composable lambda, which
     * the Compose compiler makes a (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun navigateInside(navigateInsideRoute: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BottomBar.navigateInside(navigateInsideRoute) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
