/*
 * After a 500 ms delay, reads the first city from the location source's query flow and stores its
 * fiasId as the filter's cityId, empty when no city or fiasId arrives.
 */
package app.search

import com.elvemex.halal.search_screen.SearchScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

class DelayedQueryCoroutine(
    private val viewModel: SearchScreenViewModel,
    private val action: SearchAction
) {

    suspend fun run() {
        delay(500)
        val cityId = viewModel.locationSource
            .createCityQuery()
            .firstOrNull()
            ?.fiasId
            .orEmpty()
        viewModel.reduce { it.copy(filter = it.filter.copy(cityId = cityId)) }
    }
}
