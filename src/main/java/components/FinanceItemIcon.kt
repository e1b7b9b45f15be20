package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvemex.halal.halal_component.shared_model.network.BankDto
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import kotlinx.coroutines.Dispatchers

/**
 * A 30 by 30 box with the logo of a finance list entry, loaded asynchronously. The item may be
 * typed nullable, but its logo is read with !!, so a null item throws.
 */
@Composable
fun FinanceItemIcon(item: FinanceItem?) {
    Box(Modifier.size(30.dp)) {
        AsyncImage(
            // Image decoding runs on the IO dispatcher so that it stays off the composition thread.
            ImageRequest.Builder(LocalContext.current).data(item!!.logo.url).dispatcher(Dispatchers.IO).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The same box for a bank. The logo here is optional; when it is absent, the request is built
 * with null data.
 */
@Composable
fun FinanceItemIcon(bank: BankDto) {
    Box(Modifier.size(30.dp)) {
        AsyncImage(
            ImageRequest.Builder(LocalContext.current).data(bank.logo?.url).dispatcher(Dispatchers.IO).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )
    }
}
