/*
 * A lazy-list item slot holding an empty Spacer with 8dp start padding, used as the leading gap of
 * the collapsed chip row.
 */
package app.services.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.padding(start = 8.dp)
    )
}
