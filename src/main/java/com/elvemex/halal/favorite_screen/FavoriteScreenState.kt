package com.elvemex.halal.favorite_screen

import androidx.paging.PagingData
import app.viewmodel.UiState
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlinx.coroutines.flow.StateFlow

/**
 * The favourites tab: whether the user is signed in, the facility type shown and its favourites.
 */
data class FavoriteScreenState(
    val isAuthorized: Boolean,
    val selectedType: FacilityType,
    val favorites: StateFlow<PagingData<SearchItem>>,
) : UiState
