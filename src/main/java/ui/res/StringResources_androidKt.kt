// ui's stringResource(id) in its compiled form (with the composer); it hands on to the served stringResource.
package ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources_androidKt {
    /**
     * The string resource id's text, read through the composer as stringResource does. It hands
     * on through a composable lambda, which the Compose compiler makes a (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }
}
