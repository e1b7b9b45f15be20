// foundation-layout's Spacer in its compiled form (with the composer); it hands on to the served Spacer.
package foundation.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerKt {
    /**
     * Spacer(modifier), handed on through a composable lambda, which the Compose compiler makes a
     * (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Spacer(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
