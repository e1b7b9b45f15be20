/*
 * Lays out a facility's screen body as one vertically scrolling column: FacilityDetailContent at
 * the top, then the address, the expandable description and the schedule in a padded column, then
 * the employee row and a feedback preview. FacilityCard owns the pager state for the photos and
 * the URI handler that both contact actions share. FacilitySchedule orders the week by a shifted
 * day number, EmployeeRow sizes its cards from the screen width, and FeedbackPreview collects the
 * paging flow itself and draws at most three items.
 */
package app.facility

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.catalog.StringValueAction
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.FacilityDetailContent
import app.catalog.ViewUtils.Companion.ExpandableText
import app.feedback.screen.FeedbackItemContent
import coil.compose.AsyncImage
import com.elvemex.halal.halal_component.shared_model.network.Day
import com.elvemex.halal.halal_component.shared_model.network.Employee
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import com.elvemex.halal.halal_component.shared_model.network.ScheduleTimes
import com.elvemex.halal.mobile.R
import kotlinx.coroutines.flow.Flow

/**
 * The facility card's body: the details (photos, title, certificate, rating, actions), then the
 * address, description, schedule, employees and the first feedback with the way to all of it.
 */
@Composable
fun FacilityCard(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    facility: Facility,
    feedbacks: Flow<PagingData<Feedback>>,
    onAllFeedback: () -> Unit,
    padding: PaddingValues,
    onLeaveFeedback: () -> Unit,
) {
    // Both contact actions get this same handler; they differ only in the string and the last
    // argument.
    val uriHandler = LocalUriHandler.current
    // The page count is a lambda, so it is read from the current images list each time it is asked
    // for; a facility with no images gives zero pages.
    val pagerState = rememberPagerState { facility.images.size }
    // The padding before verticalScroll stays fixed around the viewport, while the bottom 20 dp
    // after it belongs to the scrolled content and shows only at the end.
    Column(
        modifier = modifier.padding(padding).verticalScroll(scrollState).padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The outer column scrolls, so the details column gets no scroll state of its own.
        FacilityDetailContent(
            isRefreshing = false,
            scrollState = null,
            modifier = Modifier,
            isRefreshEnabled = true,
            facility = facility,
            onReviewAction = onLeaveFeedback,
            // The buttons show only when the facility has a phone or a site.
            onPhoneClick = StringValueAction(uriHandler, facility.contacts.orEmpty(), 0),
            onWebsiteClick = StringValueAction(uriHandler, facility.links?.get("site").orEmpty(), 1),
            pagerState = pagerState,
        )
        // The 16 dp side padding matches the employee row's content padding and the feedback
        // title.
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(facility.address, style = MaterialTheme.typography.titleSmall)
            // A null description draws nothing, and the 12 dp spacing closes up around it.
            facility.description?.let { ExpandableText(it) }
            // A null schedule likewise draws nothing.
            facility.schedule?.let { FacilitySchedule(it) }
        }
        // Both a null and an empty list skip the row, so no empty padded LazyRow is laid out.
        facility.employees?.takeIf { it.isNotEmpty() }?.let { EmployeeRow(it) }
        // The feedback section is always shown, its title even before any item has loaded.
        FeedbackPreview(feedbacks, onAllFeedback)
    }
}

/** One row a day, Monday first: the day and its working hours, or a dash when closed. */
@Composable
private fun FacilitySchedule(schedule: Map<Day, ScheduleTimes?>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The key (curDay + 5) % 7 maps a curDay of 2 to 0 and a curDay of 1 to 6, so Monday comes
        // first only if its curDay is 2.
        for (day in Day.entries.sortedBy { (it.curDay + 5) % 7 }) {
            // A day missing from the map gets no row at all, while a day present with a null value
            // gets the dash.
            if (day !in schedule) continue
            val times = schedule[day]
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(day.title), style = MaterialTheme.typography.titleMedium)
                // The times are shown as stored, joined by an en dash, for example "09:00 –
                // 18:00".
                Text(if (times == null) "—" else "${times.startWork} – ${times.endWork}", style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** The employees' cards in a row: the photo, then the job title over the name. */
@Composable
private fun EmployeeRow(employees: List<Employee>) {
    // The screen width in dp minus 50 is a card's width; a 360 dp screen gives 310.
    val width = (LocalConfiguration.current.screenWidthDp - 50).dp
    // The same shape clips and borders each card, so the outline follows the rounded corners.
    val shape = MaterialTheme.shapes.medium
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // No key is given, so the cards are keyed by position.
        items(employees) { employee ->
            Row(
                modifier = Modifier.height(80.dp).width(width).clip(shape)
                    .border(1.dp, MaterialTheme.colorScheme.outline, shape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 60 dp photo sits 20 dp from the card's start and 12 dp before the text,
                // cropped to a circle.
                Box(Modifier.padding(start = 20.dp, end = 12.dp)) {
                    AsyncImage(
                        model = employee.image.url,
                        contentDescription = null,
                        modifier = Modifier.size(60.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the job title is cut to one line with an ellipsis; the name below may
                    // wrap.
                    Text(employee.jobTitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                    Text(employee.fullName, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** The first three feedback items and, when there are any, the way to all of them. */
@Composable
private fun FeedbackPreview(feedbacks: Flow<PagingData<Feedback>>, onAllFeedback: () -> Unit) {
    // itemCount grows as pages arrive, and each change recomposes this preview.
    val items = feedbacks.collectAsLazyPagingItems()
    Column {
        Text(stringResource(R.string.feedback), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        // minOf keeps the loop within what has loaded: two loaded items give indexes 0 and 1, and
        // none give no rows.
        for (index in 0 until minOf(3, items.itemCount)) {
            // FeedbackItemContent returns a function of the index, which is called here at once
            // for each row.
            FeedbackItemContent(showCircularLoader = true, feedbackState = items)(index)
        }
        // The button needs at least one loaded item, so it stays hidden while the first page loads
        // and when there is no feedback.
        if (items.itemCount > 0) {
            TextButton(onClick = onAllFeedback, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.more))
            }
        }
    }
}
