package facility

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.ViewUtils
import app.compose.lambdas.FacilityCardContent
import app.facility.NavKeys
import app.facility.OpenFeedback
import app.facility.SendLoadData
import app.facility.SetFavorite
import app.screens.isResumed
import app.feedback.screen.FeedbackListBuilder
import app.feedback.screen.FeedbackSectionContent
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.facility_card_screen.feedback.FeedbackScreenViewModel
import kotlinx.coroutines.CoroutineScope
import reviews.LoadTrigger

/**
 * The facility screens of the home and favourites graphs: the card and its feedback list.
 */
object FacilityScreens {
    /**
     * The facility card. It loads the facility once per id, opens the create-feedback route when
     * the view model asks to, and toggles the favourite from the top bar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FacilityDetail(
        facilityId: String,
        onFeedback: (String) -> Unit,
        onCreateFeedback: (String) -> Unit,
        onBack: () -> Unit,
        model: FacilityCardScreenViewModel = ViewUtils.hiltViewModelOf(FacilityCardScreenViewModel::class.java),
    ) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(facilityId, block = SendLoadData(model, facilityId, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(model) {
            model.effects.collect { if (it == OpenFeedback) onCreateFeedback(facilityId) }
        }
        val state = model.state
        Scaffold(
            topBar = {
                // The card's bar singletons (NavKeys): an empty title and the back arrow.
                @Suppress("UNCHECKED_CAST")
                TopAppBar(
                    title = NavKeys.firstRoute as @Composable () -> Unit,
                    navigationIcon = {
                        IconButton(onClick = onBack, content = NavKeys.secondRoute as @Composable () -> Unit)
                    },
                    actions = {
                        val facility = state.value.facility
                        // The current status goes with the event, so a favourite is removed and
                        // any other facility added.
                        if (facility != null) {
                            IconButton(onClick = { model.sendEvent(SetFavorite(facility.id, state.value.isFavorite)) }) {
                                Icon(
                                    if (state.value.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                    contentDescription = null,
                                )
                            }
                        }
                    },
                )
            },
        ) { padding ->
            FacilityCardContent(padding, onFeedback, state, model, facilityId)
        }
    }

    /**
     * The facility's feedback, paged, newest first.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FacilityList(
        facilityId: String,
        onBack: () -> Unit,
        model: FeedbackScreenViewModel = ViewUtils.hiltViewModelOf(FeedbackScreenViewModel::class.java),
    ) {
        LaunchedEffect(facilityId) { model.sendEvent(LoadTrigger(facilityId)) }
        val items = model.state.value.items.collectAsLazyPagingItems()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = FeedbackSectionContent(showCircularLoader = true),
                    navigationIcon = { IconButton(onClick = onBack, content = FeedbackSectionContent(showCircularLoader = false)) },
                )
            },
        ) { padding ->
            LazyColumn(modifier = Modifier.padding(padding), content = FeedbackListBuilder(items))
        }
    }

    /** Whether the entry is the resumed destination, so that a late click does not navigate. */
    fun canNavigateFrom(entry: NavBackStackEntry): Boolean = isResumed(entry)
}
