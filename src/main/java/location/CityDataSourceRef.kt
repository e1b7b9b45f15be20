package location

import kotlinx.coroutines.flow.Flow

/**
 * Where view models read the user's city from; LocationProvider is the one source.
 */
interface CityDataSourceRef {
    fun createCityQuery(): Flow<CityHolder?>
}
