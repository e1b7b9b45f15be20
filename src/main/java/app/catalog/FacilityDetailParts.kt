/*
 * Provides composables for the facility detail screen. They cover one photo of the pager, a row
 * with stars, the numeric rating and the review count, and an action row. The action row always
 * has the leave-feedback button and adds phone and website buttons based on the facility's data.
 * Callers supply every click handler; these functions only decide what is drawn and when.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feedback.screen.RatingBar
import coil.compose.AsyncImage
import com.elvemex.halal.halal_component.shared_model.network.Facility

/** One page of the facility's photo pager. */
@Composable
fun FacilityPhoto(facility: Facility, page: Int) {
    // Indexes facility.images directly, so page must lie between zero and the image count minus
    // one. The image fills the width at 210 dp and is cropped to fit.
    AsyncImage(
        model = facility.images[page].url,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(210.dp),
        contentScale = ContentScale.Crop,
    )
}

/** The rating as stars and a number, and the number of reviews. */
@Composable
fun DetailActionState(modifier: Modifier, rating: Float, reviewCount: Int) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        RatingBar(rating = rating)
        // Uses Kotlin's Float text form, so 4.5 shows "4.5" and 4 shows "4.0".
        Text("$rating", style = MaterialTheme.typography.labelLarge)
        // A count of 12 shows as "(12)" in the outline colour.
        Text("($reviewCount)", color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.titleSmall)
    }
}

/** Leave-feedback, and the phone and website when the facility has them. */
@Composable
fun FacilityActions(
    modifier: Modifier,
    facility: Facility,
    onReviewAction: () -> Unit,
    onPhoneClick: () -> Unit,
    onWebsiteClick: () -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the feedback button all the width left after the icon buttons, which
        // keep their own size.
        Button(onClick = onReviewAction, modifier = Modifier.weight(1f), shape = MaterialTheme.shapes.medium, content = leaveFeedbackLabel)
        // The phone button appears for any non-null contacts value, whatever it holds.
        if (facility.contacts != null) {
            OutlinedIconButton(onClick = onPhoneClick) { Icon(Icons.Filled.Phone, contentDescription = null) }
        }
        // The website button needs a links map with a non-null "site" entry. A null map skips it
        // through the safe call.
        if (facility.links?.get("site") != null) {
            OutlinedIconButton(onClick = onWebsiteClick) { Icon(Icons.Filled.Home, contentDescription = null) }
        }
    }
}

/** The leave-feedback button's text: ButtonComposables.leaveFeedbackButton. */
@Suppress("UNCHECKED_CAST")
private val leaveFeedbackLabel = ButtonComposables.leaveFeedbackButton as @Composable RowScope.() -> Unit
