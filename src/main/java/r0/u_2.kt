// Obfuscated name for a class of compiled Compose helpers; q1 is compose-ui's stringResource(id) in compiled form.
package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object u_2 {
    /**
     * The string resource id's text, read through the composer as stringResource does. It hands
     * on through a composable lambda, which the Compose compiler makes a (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q1(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }
}
