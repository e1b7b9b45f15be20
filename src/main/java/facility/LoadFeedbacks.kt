package facility

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Pages the facility's feedback into the state's feedbacks flow, cached in the view model's scope.
 * It suspends for as long as the paged flow runs.
 */
class LoadFeedbacks(
    private val viewModel: FacilityCardScreenViewModel,
    private val facilityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feedback = viewModel.apiRepository.getFeedback(facilityId).cachedIn(viewModel.viewModelScope)
        @Suppress("UNCHECKED_CAST")
        (viewModel.state.value.feedbacks as MutableStateFlow<PagingData<Feedback>>).emitAll(feedback)
    }
}
