/*
 * A RowScope composable lambda that shows only the localized repeat-call string.
 */
package countdown

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

internal val RepeatCallButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.repeat_call))
}
