package app.finance.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvemex.halal.mobile.R

/**
 * The finance title, an item of the finance list.
 */
@Composable
fun FinanceTitleItem() {
    // lowercase() uses the invariant locale, so "MY FINANCE" becomes "my finance" and then
    // "My finance".
    val lowered = stringResource(R.string.finance_title).lowercase()
    val platformLocale = Locale.current.platformLocale
    // Only the first letter is title-cased, using the current platform locale
    val title = lowered.replaceFirstChar {
        // Characters that are not lowercase, such as digits, are kept as they are.
        if (it.isLowerCase()) it.titlecase(platformLocale) else it.toString()
    }
    Text(
        title,
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.displayMedium.copy(fontSize = 20.sp, lineHeight = 24.sp),
    )
}
