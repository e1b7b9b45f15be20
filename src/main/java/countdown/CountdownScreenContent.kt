package countdown

import androidx.compose.runtime.Composable
import d1.p_2
import f2.d0_2
import screens.countdownScreen

/**
 * Passes its four arguments straight to countdownScreen, in the same order.
 */
@Composable
internal fun CountdownScreenContent(
    seconds: Long,
    modifier: d0_2,
    text: String?,
    shape: p_2
) = countdownScreen(seconds, modifier, text, shape)
