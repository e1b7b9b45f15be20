package reviews

import androidx.paging.PagingData
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feedback list: the paged feedback of one facility and whether its load is running.
 */
data class FeedbackScreenState(
    val items: MutableStateFlow<PagingData<Feedback>>,
    val isLoading: Boolean,
) : UiState
