package favorite_screen

import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow emits.
 */
internal class LoadFavoritesCoroutine(
    private val viewModel: FavoriteScreenViewModel,
    private val type: FacilityType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest: a change of sign-in stops the load of the previous value.
        viewModel.tokenProvider.dataFlow()
            .collectLatest { FavoriteStateCollector(viewModel, type).emit(it) }
    }
}
