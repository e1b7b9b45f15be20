/*
 * Lays out the home screen's top row: a location pin, the saved city's name, an info button and a
 * search button. The city comes from a flow that the view model's preferences create, collected as
 * Compose state. Taps on the name and the info button go to the view model, and the search tap
 * goes to the caller's onItemClick.
 */
package main_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.main_screen.MainScreenViewModel
import com.elvemex.halal.mobile.R
import mainscreen.MainScreenEvents

/**
 * The home screen's top bar: the saved city, which asks for another city when tapped; the halal
 * tooltip; the search, which opens the results for every facility type.
 */
@Composable
fun MainTopBar(onItemClick: (String, String) -> Unit, viewModel: MainScreenViewModel) {
    // Keying remember on viewModel keeps one flow across recompositions, so collection does not
    // restart. The value stays null until the first emission.
    val city = remember(viewModel) { viewModel.preferences.createCityQuery() }.collectAsState(null)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.location_on), null, Modifier.size(24.dp))
        // weight(1f) gives the name all the width the fixed-size icons leave, which pushes both
        // buttons to the end. A null city shows as empty text.
        Text(
            text = city.value?.city.orEmpty(),
            modifier = Modifier.weight(1f).clickable { viewModel.sendEvent(MainScreenEvents.selectCity) },
            style = MaterialTheme.typography.titleLarge
        )
        IconButton(onClick = MainScreenActionLambda(viewModel, 2)) {
            Image(painterResource(R.drawable.info_ic), null, Modifier.size(24.dp))
        }
        IconButton(onClick = { onItemClick("", FacilityType.NONE.name) }) {
            Icon(Icons.Filled.Search, stringResource(R.string.search))
        }
    }
}
