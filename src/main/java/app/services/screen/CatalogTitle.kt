/*
 * Draws the localized services catalog heading inside a lazy grid item, restyling the theme's h2
 * to 20 sp text on a 24 sp line.
 */
package app.services.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvemex.halal.mobile.R

object CatalogTitle {

    /**
     * As an extension on LazyGridItemScope, it can only be called from within a grid item's
     * content block.
     */
    @Composable
    operator fun LazyGridItemScope.invoke() {

        Text(
            text = stringResource(R.string.services_catalog),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme
                .typography
                .h2
                .copy(fontSize = 20.sp, lineHeight = 24.sp)
        )
    }
}
