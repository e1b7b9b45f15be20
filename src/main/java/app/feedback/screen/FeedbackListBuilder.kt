/*
 * Supplies lazy-list content with one entry per index up to itemCount, each drawn by the item
 * renderer with its flag set to true.
 */
package app.feedback.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.elvemex.halal.halal_component.shared_model.network.Feedback

fun FeedbackListBuilder(
    state: LazyPagingItems<Feedback>,
): LazyListScope.() -> Unit = {
    items(count = state.itemCount) { index ->
        FeedbackItemContent(showCircularLoader = true, feedbackState = state)(index)
    }
}

/**
 * Ignores the thrown error and only asks paging to retry the failed load.
 */
fun FeedbackLoadErrorHandler(
    state: LazyPagingItems<Feedback>,
): (Throwable) -> Unit = {
    state.retry()
}
