// Stands for foundation-layout's shrunk androidx.compose.foundation.layout.d_2 (an androidx name no file may declare); d is Modifier.height.
package foundation.layout

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** Modifier.height with the height in dp as a plain number. */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
