/*
 * Runs a facility search described by a SearchModel and feeds the results to the Paging library
 * ten at a time. Every load sends all filter, location and sort fields of the model, together with
 * a zero-based page index derived from the one-based Paging key. It then maps each returned
 * facility to a SearchItem, and paging continues while the response reports hasNext.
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

import search.SearchModel

class ItemPagingSource(
    private val model: SearchModel,
    private val repo: Api,
    private val locale: String
) : PagingSource<Int, SearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
        return try {
            val page = params.key ?: 1
            // The same model is sent on each page, so a changed search needs a new source
            // instance; only the page index differs between loads.
            val result = repo.getFacilities(
                keyword = model.keyword,
                categoryId = model.categoryId,
                subcategoryId = model.subcategoryId,
                cityId = model.cityId,
                page = page - 1,
                cafeType = model.cafeType,
                facilityType = model.facilityType,
                latitude = model.latitude,
                longitude = model.longitude,
                sortDirection = model.sortDirection,
                sortParameter = model.sortParameter,
                size = 10,
                locale = locale
            )
            if (result.isFailure) {
                Log.d(this::class.simpleName, (result as Result.Failure<*>).error.toString())
            }

            val facilitiesPage = result.asSuccess().value

            // With hasNext true on key 3, the next load asks for key 4, which is API page 3.
            val nextKey = if (facilitiesPage.hasNext) {
                page + 1
            } else {
                null
            }

            val previousKey = if (page == 1) null else page - 1

            // Each facility is converted by toSearchItem, keeping the response order.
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
