/*
 * Lays out the feedback form in a vertically scrolling column. The rating and comment live in
 * state holders the caller owns. This composable reads and writes those holders: the stars and the
 * text field write straight into them, and the counter only displays the text's length. Sending
 * builds a SendFeedback from the facility id and the current values and passes it to
 * model.submitFeedback. Nothing here clears the holders or reacts to the result.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.facility.CreateFeedback
import app.feedback.screen.RatingBar
import app.theme.TypographyTokens
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.mobile.R
import feedback.FeedbackHintContent
import feedback.SendButtonLabel
import feedback.SendFeedback

/**
 * The create-feedback form (FacilityScreenLambda case 7): the rating, the comment with its
 * counter, the send button and the requirements. 16 sets the column's horizontal padding and the
 * spacing between the buttons.
 */
@Composable
fun CreateFeedbackContent(
    padding: PaddingValues,
    ratingState: MutableIntState,
    textState: MutableState<String>,
    model: CreateFeedbackScreenViewModel,
    facilityId: String,
) {
    // The scaffold padding comes first, then the 16 dp inset. verticalScroll follows both, so the
    // scrolled content stays inside them. The remembered scroll state keeps the position across
    // recompositions.
    Column(
        modifier = Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Gives 20 above the rating and 28 below it.
        RatingBar(
            rating = ratingState.intValue.toFloat(),
            modifier = Modifier.padding(top = 20.dp, bottom = 28.dp),
            onRatingChange = { ratingState.intValue = it },
        )
        // The text field fills the width with a height of 100.
        OutlinedTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier = Modifier.fillMaxWidth().height(100.dp),
            placeholder = { FeedbackHintContent() },
        )
        // The counter shows the current length over 255. For example, 42 characters gives
        // "42/255".
        Text(
            "${textState.value.length}/255",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.titleSmall,
        )
        // Groups the button and the requirements text: 20 dp above the group and 16 dp between the
        // two.
        Column(modifier = Modifier.padding(top = 20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Inverts the theme's colours, so the button is filled with the text colour and
            // labelled in the background colour.
            val colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onBackground,
                contentColor = MaterialTheme.colorScheme.background,
            )
            // The submit action reads the text and the rating at the time of the click.
            Button(
                onClick = { model.submitFeedback(SendFeedback(facilityId, textState.value, ratingState.intValue)) },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                colors = colors,
            ) { SendButtonLabel() }
            // The requirements text is centred in the outline colour, in the body font at 13 sp,
            // weight 400, with an 18 sp line height.
            Text(
                stringResource(R.string.feedback_requirements),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = TypographyTokens.bodyFontFamily,
                    lineHeight = 18.sp,
                ),
            )
        }
    }
}
