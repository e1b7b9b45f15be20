/*
 * Loads the favorite facilities of one facility type page by page for the Paging library. The Api
 * takes a zero-based page index, while Paging itself works with one-based keys. Each response is
 * mapped to SearchItem values, and the page's hasNext flag decides whether another page follows.
 */
package com.elvemex.halal.halal_component.halal_api.internal

import androidx.paging.PagingSource
import androidx.paging.PagingState

import android.util.Log

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import com.elvemex.halal.halal_component.halal_api.result.isFailure
import com.elvemex.halal.halal_component.halal_api.service.Api
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.mapper.FacilityResponseToSearchItemKt.toSearchItem
import com.elvemex.halal.halal_component.shared_model.network.FacilityType

class FavoritePagingSource(
    private val type: FacilityType,
    private val repo: Api,
    private val locale: String
) : PagingSource<Int, SearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
        // Picks a key near the anchor so a refresh reloads the page the user was looking at. With
        // prevKey 2 this gives 3, and for the first page (prevKey null, nextKey 2) it gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
        return try {
            val page = params.key ?: 1
            // Paging key 1 becomes API page 0, key 2 becomes 1, and so on.
            val result = repo.getFavoriteFacilities(
                type = type,
                page = page - 1,
                locale = locale
            )
            if (result.isFailure) {
                Log.d(this::class.simpleName, (result as Result.Failure<*>).error.toString())
            }

            val facilitiesPage = result.asSuccess().value

            val nextKey = if (facilitiesPage.hasNext) {
                page + 1
            } else {
                null
            }

            val previousKey = if (page == 1) null else page - 1

            LoadResult.Page(
                data = facilitiesPage.facilities.map { toSearchItem(it) },
                prevKey = previousKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
