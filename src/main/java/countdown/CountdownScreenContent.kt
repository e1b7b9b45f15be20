/*
 * Hands the seconds, text style, optional text and p_2 shape to countdownScreen unchanged, adding
 * no logic.
 */
package countdown

import androidx.compose.runtime.Composable
import d1.p_2
import androidx.compose.ui.text.TextStyle
import screens.countdownScreen

@Composable
internal fun CountdownScreenContent(
    seconds: Long,
    modifier: TextStyle,
    text: String?,
    shape: p_2
) = countdownScreen(seconds, modifier, text, shape)
