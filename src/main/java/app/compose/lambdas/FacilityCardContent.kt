package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.PagingData
import app.catalog.ViewUtils
import app.facility.CreateFeedback
import app.facility.FacilityCard
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import kotlinx.coroutines.flow.Flow

/**
 * The facility card's scaffold content (FacilityScreenLambda case 6). The card is drawn only when
 * the state is not loading and holds a facility; every other state shows the skeleton with the
 * padding.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FacilityCardContent(
    padding: PaddingValues,
    navigate: (String) -> Unit,
    state: State<app.facility.State>,
    model: FacilityCardScreenViewModel,
    facilityId: String,
) {
    val facility = state.value.facility
    if (!state.value.isLoading && facility != null) {
        val scrollState = rememberScrollState()
        // The all-feedback callback is rebuilt when navigate or state changes.
        val onAllFeedback = remember(navigate, state) { { navigate(state.value.facility!!.id) } }
        FacilityCard(
            scrollState = scrollState,
            facility = facility,
            feedbacks = state.value.feedbacks as Flow<PagingData<Feedback>>,
            onAllFeedback = onAllFeedback,
            padding = padding,
            onLeaveFeedback = { model.sendEvent(CreateFeedback(facilityId)) },
        )
    } else {
        ViewUtils.SkeletonBlock(padding)
    }
}
