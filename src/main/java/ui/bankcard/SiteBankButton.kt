/*
 * Holds the default label for the bank-site button as a reusable RowScope composable lambda: a
 * single small-label text read from string resources.
 */
package ui.bankcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvemex.halal.mobile.R

object SiteBankButton {
    @Suppress("ObjectPropertyName")
    val Default: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.site_bank_button),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
