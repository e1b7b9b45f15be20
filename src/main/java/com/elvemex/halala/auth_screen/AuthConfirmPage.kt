/*
 * Shows the code page of sign-in: the phone the caller supplies, a code field whose value and
 * error mark belong to the caller, and a resend button gated by a countdown kept in this
 * composable. Only the countdown is local. Each tick is also passed to onTick, and a resend resets
 * the countdown before calling onResend. AuthPageColumn gives the page its padded, scrolling
 * frame.
 */
package com.elvemex.halala.auth_screen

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elvemex.halal.mobile.R
import countdown.CountdownTicker
import countdown.RepeatCallButton

/**
 * The code page of sign-in: the phone the code went to, the code field (sign-in starts at four
 * digits), and sending the code again once the 59-second countdown has run out.
 */
@Composable
fun AuthConfirmPage(
    onCode: (String) -> Unit,
    phone: String,
    code: String,
    isError: Boolean,
    onTick: (Long) -> Unit,
    onResend: () -> Unit,
) {
    // Remembered, so it survives recomposition, but it starts again at 59 if the page leaves the
    // composition.
    val remaining = remember { mutableLongStateOf(59L) }
    // Keyed on the value itself, so every change, whether a tick or a reset to 59, cancels the
    // running effect and starts CountdownTicker again with the new value.
    LaunchedEffect(remaining.longValue) { CountdownTicker(remaining, onTick) }
    AuthPageColumn {
        Text(stringResource(R.string.call_requested), style = MaterialTheme.typography.headlineMedium)
        // Shown as +7 followed by the phone exactly as passed; the prefix is added only here.
        Text("+7$phone", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = code,
            onValueChange = onCode,
            modifier = Modifier.fillMaxWidth(),
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            maxLines = 1,
        )
        // A new code restarts the countdown from 59.
        TextButton(
            onClick = {
                remaining.longValue = 59L
                onResend()
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = remaining.longValue <= 0L,
        ) {
            RepeatCallButton()
            // The seconds suffix appears only from 1 to 59. At zero or below, the button is
            // enabled and shows the label alone.
            if (remaining.longValue in 1..59) Text(" ${remaining.longValue}")
        }
    }
}

/** The scrolling column the code page of sign-in lays out in. */
@Composable
fun AuthPageColumn(content: @Composable ColumnScope.() -> Unit) {
    // Padding is applied before the scroll, so it stays fixed around the scrolling content, and
    // imePadding keeps the bottom clear of the soft keyboard.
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
