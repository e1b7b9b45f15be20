// Names the catalog's SettingsContentLambda uses for pieces the build holds under other names or in lowered form.
package app.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The filter panel's and the sort sheet's button contents. */
internal object CatalogComposables {
    /** The close button's icon. */
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }

    /** The apply button's text: ButtonComposables.applyButton. */
    @Suppress("UNCHECKED_CAST")
    val applyButtonContent = ButtonComposables.applyButton as @Composable RowScope.() -> Unit
}

/** A facility type's chip: the filter chip, whose click hands on the chip's new selected state. */
@Composable
internal fun FacilityChip(text: String, selected: Boolean, onClick: (Boolean) -> Unit) {
    ViewUtils.SelectableItem(title = text, selected = selected, onClick = { onClick(!selected) })
}
