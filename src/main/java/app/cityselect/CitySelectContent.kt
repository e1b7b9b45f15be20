/*
 * Draws the city picker entirely from the ScreenState the model publishes through cityState, and
 * sends all user input back with model.sendEvent. The composable keeps no state of its own. Even
 * the typed text is shown only after the model has reduced SetKeyword into state.keyword.
 * Suggestions are the CitySuggestResponse entries of state.cityList.
 */
package app.cityselect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cityselect.InitialLoad
import com.elvemex.halal.bottom_event_feature.bottim_events.city_selector.CitySelectViewModel
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import com.elvemex.halal.mobile.R

/**
 * The city picker (app.grid.ScreenContentComposable kind 5 as an ordinary composable): a toolbar
 * with the title and [onBack], the keyword field (each change sends SetKeyword, as DispatchLambda
 * kind 22 does) and under it the suggestions. Picking one sends SelectCity, then [onBack].
 * Opening the picker sends InitialLoad.
 */
@Composable
fun CitySelectContent(onBack: () -> Unit, cityState: State<ScreenState>, model: CitySelectViewModel) {
    // Keyed on model, so InitialLoad is sent when the picker enters composition. It is sent again
    // only if a different model is passed, not on recomposition.
    LaunchedEffect(model) { model.sendEvent(InitialLoad) }
    // Reading value inside composition subscribes this content to state changes, so each new
    // ScreenState redraws it.
    val state = cityState.value
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(R.string.city_select), style = MaterialTheme.typography.titleLarge)
        }
        // The field is controlled: its text comes from state.keyword, so a keystroke the model
        // does not reduce never appears.
        OutlinedTextField(
            value = state.keyword,
            onValueChange = { model.sendEvent(SetKeyword(it)) },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.select_city_tip)) },
            singleLine = true,
        )
        // Caps the list at 400 dp; longer lists scroll inside that height.
        LazyColumn(Modifier.heightIn(max = 400.dp)) {
            // Entries of other types are dropped. fiasId is the item key, so it must be unique
            // among the suggestions, as LazyColumn requires unique keys.
            items(state.cityList.filterIsInstance<CitySuggestResponse>(), key = { it.fiasId }) { city ->
                Column(
                    Modifier.fillMaxWidth().clickable {
                        // The selection is sent before onBack, so it is dispatched even though the
                        // picker then closes.
                        model.sendEvent(SelectCity(city))
                        onBack()
                    }.padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // Shows the short name, with the full name below it in smaller type.
                    Text(city.name, style = MaterialTheme.typography.bodyLarge)
                    Text(city.fullName, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
