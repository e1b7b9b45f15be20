// Stands for foundation-layout's shrunk androidx.compose.foundation.layout.a_2 (an androidx name no file may declare); c is Spacer in compiled form.
package foundation.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Spacer(modifier), handed on through a composable lambda, which the Compose compiler makes a
     * (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
