/*
 * Returns a composable per list index that draws one paged feedback entry: the author name with a
 * fixed fallback, a rating bar and the formatted date on one row, then an expandable comment. When
 * the flag is false, it shows a load-more indicator instead.
 */
package app.feedback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import app.catalog.ViewUtils.Companion.ExpandableText
import icons.LoadMoreIndicator
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun FeedbackItemContent(
    showCircularLoader: Boolean,
    feedbackState: LazyPagingItems<Feedback>,
): @Composable (index: Int) -> Unit = { index: Int ->
    if (showCircularLoader) {
        // Indexing LazyPagingItems tells paging that this slot was accessed, which can start
        // loading more pages, and it returns null for placeholders that have not loaded yet.
        val feedback: Feedback? = feedbackState[index]
        // A null slot renders nothing, so the row stays empty until its page arrives.
        if (feedback != null) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                val name = feedback.clientName ?: "Пользователь"
                Text(text = name, style = MaterialTheme.typography.labelLarge)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    RatingBar(rating = feedback.rating.toFloat())
                    // The input must be an ISO local date-time such as yyyy-MM-ddTHH:mm:ss, and
                    // only the date part is kept; any other format throws DateTimeParseException.
                    val date = LocalDateTime.parse(feedback.createdDate)
                        .toLocalDate()
                        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    Text(
                        text = date,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                ExpandableText(text = feedback.comment)
            }
        }
    } else {
        // The indicator is active while earlier pages can still be prepended.
        LoadMoreIndicator(!feedbackState.loadState.source.prepend.endOfPaginationReached)
    }
}
