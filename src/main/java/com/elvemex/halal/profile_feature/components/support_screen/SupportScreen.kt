/*
 * Renders the support form from the model's current state and sends each edit back as an event, so
 * the model owns every field value and the screen keeps none of its own. The Send button goes
 * through the same event channel. The screen reacts to the model only by reading its state and by
 * collecting its one-shot effects, and it handles only MessageSent, with a snackbar. Validation is
 * not done here: the email field's error mark is read from the state.
 */
package com.elvemex.halal.profile_feature.components.support_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.profile.SendMessage
import app.profile.SetEmail
import app.profile.SetFullName
import app.profile.SetMessage
import app.profile.SetPhone
import app.profile.SetShortDescription
import com.elvemex.halal.mobile.R
import support.MessageSent

/**
 * The support tab: one field for each of the form's events, and Send. A sent message clears the
 * form and shows a notice; an e-mail that is not an address marks its field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(viewModel: SupportScreenViewModel? = null) {
    // A model passed in, as from a preview or test, wins. Otherwise one is fetched from the
    // nearest ViewModel store owner, so the same instance survives recomposition.
    val model = viewModel ?: viewModel()
    // Read once per composition, and every field below draws from this one snapshot.
    val form = model.state.value
    val snackbarHostState = remember { SnackbarHostState() }
    // The text is looked up here because stringResource is composable and cannot be called inside
    // the collecting coroutine below.
    val sent = stringResource(R.string.support_sent)
    // Keyed on the model, so collection starts once and restarts only if a different model is
    // passed. showSnackbar suspends until the notice is dismissed, so effects that arrive
    // meanwhile wait their turn, and any effect other than MessageSent is ignored.
    LaunchedEffect(model) {
        model.effects.collect { if (it == MessageSent) snackbarHostState.showSnackbar(sent) }
    }
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.support_tab), style = MaterialTheme.typography.headlineMedium) }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each keystroke becomes a SetEmail event and the field shows whatever the state then
            // holds, so an edit the model does not apply leaves the text unchanged.
            OutlinedTextField(
                value = form.email,
                onValueChange = { model.sendEvent(SetEmail(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email_settings)) },
                isError = form.emailValidation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )
            // The phone keypad only changes the keyboard; the text itself is not filtered here.
            OutlinedTextField(
                value = form.phone,
                onValueChange = { model.sendEvent(SetPhone(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.phone_number_settings)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            OutlinedTextField(
                value = form.name,
                onValueChange = { model.sendEvent(SetFullName(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.support_full_name)) },
                singleLine = true,
            )
            OutlinedTextField(
                value = form.shortDescription,
                onValueChange = { model.sendEvent(SetShortDescription(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.support_short_description)) },
                singleLine = true,
            )
            // This is the only multi-line field: it starts four lines high and grows with no line
            // limit.
            OutlinedTextField(
                value = form.message,
                onValueChange = { model.sendEvent(SetMessage(it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.support_message)) },
                minLines = 4,
            )
            // The button is never disabled here, so blank fields or a marked email do not stop the
            // SendMessage event from being sent.
            Button(
                onClick = { model.sendEvent(SendMessage.instance) },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
            ) {
                Text(stringResource(R.string.send_btn_text), style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
