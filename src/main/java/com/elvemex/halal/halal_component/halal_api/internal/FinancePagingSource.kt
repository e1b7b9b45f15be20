/*
 * Loads finance items page by page for the Paging library, ten per request and in the given
 * locale, mapping each one-based Paging key to a zero-based API page. The next key exists only
 * while the response reports hasNext, and the previous key only after the first page.
 */
package com.elvemex.halal.halal_component.halal_api.internal

import androidx.paging.PagingSource
import androidx.paging.PagingState

import android.util.Log

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.halal_api.result.asSuccess
import com.elvemex.halal.halal_component.halal_api.result.isFailure
import com.elvemex.halal.halal_component.halal_api.service.Api
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem

class FinancePagingSource(
    private val repo: Api,
    private val locale: String
) : PagingSource<Int, FinanceItem>() {

    override fun getRefreshKey(state: PagingState<Int, FinanceItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, an anchor page with nextKey 5 and no prevKey yields refresh key 4.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FinanceItem> {
        return try {
            val page = params.key ?: 1
            val result = repo.getFinance(
                pageSize = 10,
                page = page - 1,
                locale = locale
            )
            // A failure is only logged here; the result is then read with asSuccess, and anything
            // that call throws ends in the catch below.
            if (result.isFailure) {
                Log.d(this::class.simpleName, (result as Result.Failure<*>).error.toString())
            }

            val financePagingDto = result.asSuccess().value

            val nextKey = if (financePagingDto.hasNext) {
                page + 1
            } else {
                null
            }

            val previousKey = if (page == 1) null else page - 1

            LoadResult.Page(
                data = financePagingDto.finances,
                prevKey = previousKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
