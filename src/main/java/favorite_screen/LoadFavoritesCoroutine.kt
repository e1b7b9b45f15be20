package favorite_screen

import app.auth.session.AuthRepository
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow emits. The cast throws ClassCastException unless tokenProvider is an
 * AuthRepository.
 */
internal class LoadFavoritesCoroutine(
    private val viewModel: FavoriteScreenViewModel,
    private val type: FacilityType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest: a change of sign-in stops the load of the previous value.
        (viewModel.tokenProvider as AuthRepository).dataFlow()
            .collectLatest { FavoriteStateCollector(viewModel, type).emit(it) }
    }
}
