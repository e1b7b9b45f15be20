package app.search

import com.elvemex.halal.search_screen.SearchScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes what the search screen shows beside its results: the banners.
 */
class SearchRefreshJob(
    private val viewModel: SearchScreenViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadBannersCoroutine(viewModel).run()
    }
}
