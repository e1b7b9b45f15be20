/*
 * Pages through the feedback of one facility for the Paging library, turning one-based Paging keys
 * into zero-based API pages. There is no hasNext flag here, so it keeps asking for pages until the
 * server returns an empty list.
 */
package com.elvemex.halal.halal_component.halal_api.internal

import androidx.paging.PagingSource
import androidx.paging.PagingState

import android.util.Log

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import com.elvemex.halal.halal_component.halal_api.result.isFailure
import com.elvemex.halal.halal_component.halal_api.service.Api
import com.elvemex.halal.halal_component.shared_model.network.Feedback

class FeedbackPagingSource(
    private val facilityId: String,
    private val repo: Api
) : PagingSource<Int, Feedback>() {

    override fun getRefreshKey(state: PagingState<Int, Feedback>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feedback> {
        return try {
            // A null key means the first load, which starts at key 1 and so at API page 0.
            val page = params.key ?: 1
            val facilityFeedbackResult = repo.getFeedback(
                id = facilityId,
                page = page - 1
            )

            if (facilityFeedbackResult.isFailure) {
                Log.d(this::class.simpleName, (facilityFeedbackResult as Result.Failure<*>).error.toString())
            }

            val feedbackPageDto = facilityFeedbackResult.asSuccess().value

            // An empty page means there is nothing more to load
            val nextKey = if (feedbackPageDto.feedbacks.isNotEmpty()) {
                page + 1
            } else {
               null
            }

            // Key 1 is the first page, so nothing is loaded before it; key 3 has previous key 2.
            val previousKey = if (page == 1) null else page - 1

            LoadResult.Page(
                data = feedbackPageDto.feedbacks,
                prevKey = previousKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception from the call or from reading the result is returned as a load error
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
