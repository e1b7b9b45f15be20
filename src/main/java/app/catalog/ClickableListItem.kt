package app.catalog

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * One choice of a row of choices (a facility type, a category): its title, marked while selected.
 */
@Composable
fun ClickableListItem(title: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(title) })
}
