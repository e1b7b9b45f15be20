package auth_pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elvemex.halal.mobile.R
import countdown.CountdownLoop
import countdown.GetCodeButton
import countdown.PhonePrefixText

/**
 * The phone page of sign-in (ViewUtils.PhoneInputScreen as an ordinary composable): the phone
 * after a fixed +7 and the get-code button. Input and button are locked while the countdown is
 * between 1 and 59 seconds; each second the countdown's next value goes to onTick.
 */
@Composable
fun AuthStartPage(
    seconds: Long,
    onTick: (Long) -> Unit,
    phone: String,
    isError: Boolean,
    isLoading: Boolean,
    onPhone: (String) -> Unit,
    onPhoneComplete: () -> Unit,
) {
    // The tick effect restarts when seconds or onTick changes.
    LaunchedEffect(seconds, onTick) { CountdownLoop(seconds, onTick) }
    Column(modifier = Modifier.fillMaxSize()) {
        AuthPageColumn {
            Text(stringResource(R.string.write_phone_number), style = MaterialTheme.typography.headlineMedium)
            Text(
                stringResource(R.string.call_requested),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight(400)),
            )
            // Same 1 to 59 window for the field and the button. At 0 and from 60 up, both are
            // enabled; at 30, both are disabled.
            val enabled = !(1L <= seconds && seconds < 60L)
            OutlinedTextField(
                value = phone,
                onValueChange = onPhone,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                prefix = PhonePrefixText,
                isError = isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                maxLines = 1,
            )
            Button(
                onClick = onPhoneComplete,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                shape = MaterialTheme.shapes.small,
            ) {
                GetCodeButton(seconds)
            }
        }
    }
}

/** The scrolling column that both sign-in pages, phone and code, lay out in. */
@Composable
fun AuthPageColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 40.dp)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content,
    )
}
