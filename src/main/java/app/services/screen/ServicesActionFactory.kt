/*
 * Packs the services screen's small callbacks into one class, with one shared companion instance
 * per id. Id 0 handles an effect, ids 1 to 4 give full-width grid spans, and the rest reduce
 * state.
 */
package app.services.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// The id selects which of the screen's small actions this instance performs.
class ServicesActionFactory(
    private val id: Int
): (Any?) -> Any? {

    /**
     * Each id casts its argument to the type it expects, so a mismatched argument throws.
     */
    override operator fun invoke(p1: Any?): Any? = when(id) {
        0 -> {
            when(p1 as Effect) {
                is ErrorEffect -> Unit
                NavigateToMainEffect.instance -> Unit
                NavigateToSubCategoryEffect.instance -> Unit
                else -> Unit
            }
        }
        // maxLineSpan is the row's column count, so with 3 columns the item fills the whole row.
        1 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        2 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        3 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        4 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        5 -> reduce(p1 as State)
        6 -> reduce(p1 as State)
        7 -> reduce(p1 as State)
        8 -> reduce(p1 as State)
        10 -> reduce(p1 as State)
        else -> reduce(p1 as State)
    }

    /**
     * Error and HTTP-error clears give the same state: ids 5 and 6 empty the banners, 7 and 8
     * empty the categories, and both also clear their loader flag.
     */
    private fun reduce(state: State) = when(id) {

        5 -> state.copy(banners = listOf(), bannerLoader = false)
        6 -> state.copy(banners = listOf(), bannerLoader = false)
        7 -> state.copy(categories = listOf(), categoryLoader = false)
        8 -> state.copy(categories = listOf(), categoryLoader = false)
        // Id 10 marks the first load as done.
        10 -> state.copy(firstLoad = false)
        else -> state.copy(isRefreshing = false)
    }

    companion object {

        val effectHandler = ServicesActionFactory(0)
        val fullSpanOne = ServicesActionFactory(1)
        val fullSpanTwo = ServicesActionFactory(2)
        val fullSpanThree = ServicesActionFactory(3)
        val fullSpanFour = ServicesActionFactory(4)

        val clearBanners = ServicesActionFactory(5)
        val clearBannersError = ServicesActionFactory(6)
        val clearCategories = ServicesActionFactory(7)
        val clearCategoriesError = ServicesActionFactory(8)

        /**
         * Id 9 has no branch of its own, so it falls to the else cases in invoke and reduce and
         * only sets isRefreshing to false.
         */
        @JvmField
        val finishRefresh = ServicesActionFactory(9)

        @JvmField
        val ON_LOAD = ServicesActionFactory(10)
    }
}
