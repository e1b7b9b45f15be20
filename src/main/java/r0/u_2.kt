@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated name for a shrunk facade of Compose's top-level functions: w1 is the runtime's internal
// updateChangedFlags; l(start, end) stands for TextRange(start, end), packed as TextRange packs it;
// q1 is compose-ui's stringResource(id) in compiled form.
package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange

object u_2 {
    @JvmStatic
    fun w1(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun l(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }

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
