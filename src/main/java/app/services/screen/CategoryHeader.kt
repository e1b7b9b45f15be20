/*
 * Draws a tappable header row with a back arrow and a title picked by kind, and sends each tap to
 * the services view model with that kind.
 */
package app.services.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel

@Composable
fun CategoryHeader(kind: Int, viewModel: ServicesScreenViewModel) {

    // Padding comes before clickable, so the touch area is the row inside its 16 dp and 8 dp
    // insets, and each tap passes kind to onHeaderClick.
    Row(
        Modifier
            .padding(horizontal = 16f.dp, vertical = 8f.dp)
            .clickable { viewModel.onHeaderClick(kind) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
        // Only kind 0 shows the more label; every other value shows the shops category label.
        Text(
            text = if(kind == 0) stringResource(R.string.more) else stringResource(R.string.shops_category),
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.displayMedium.copy(fontSize = 20.sp, lineHeight = 24.sp),
        )
    }

}
