/*
 * Shows the home screen's banners in a horizontal pager. MainBanner takes the banner list from the
 * view model's state and creates the pager state and a remembered page counter, both passed to
 * PeriodicPoller. BannerPage turns each pager page into one banner by taking the page number
 * modulo the list size.
 */
package main_screen

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.catalog.PeriodicPoller
import app.theme.ExtendedColorScheme
import app.ui.shimmerBrush
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.main_screen.MainScreenViewModel
import kotlinx.coroutines.Dispatchers

/**
 * The banner carousel of the home screen. Pages wrap around the banner list, so it can be swiped
 * on in either direction; it moves on by itself one page every five seconds. Nothing is drawn
 * until banners arrive.
 */
@Composable
fun MainBanner(screenData: ExtendedColorScheme, viewModel: MainScreenViewModel) {
    val banners = viewModel.state.value.banners
    // Returning here also keeps BannerPage from computing page % 0, which would throw.
    if (banners.isEmpty()) return
    val configuration = LocalConfiguration.current
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The start page is a multiple of the banner count, so it shows banner 0 and leaves room to
    // swipe back. With 5 banners the start is page 5000. rememberPagerState uses this value only
    // when the state is first created.
    val pagerState = rememberPagerState(initialPage = banners.size * 1000) { Int.MAX_VALUE }
    val requestedPage = remember { mutableIntStateOf(pagerState.currentPage) }
    // Keyed on pagerState, so the poller restarts only when the pager state is replaced. The 5000
    // is in milliseconds.
    LaunchedEffect(pagerState, block = PeriodicPoller(5000, pagerState, requestedPage))
    HorizontalPager(state = pagerState) { page ->
        BannerPage(banners, configuration, uriHandler, context, page)
    }
}

/** One page of the carousel: the banner's picture; a tap opens the banner's site. */
@Composable
private fun BannerPage(banners: List<BannerResponse>, configuration: Configuration, uriHandler: UriHandler, context: Context, page: Int) {
    // With 5 banners, page 7 shows banner 2.
    val banner = banners[page % banners.size]
    // The width is the screen width minus the 16 dp padding on each side, so a 360 dp screen gives
    // 328 dp. A banner without siteUri ignores taps.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .width((configuration.screenWidthDp - 32).dp)
            .clip(MaterialTheme.shapes.large)
            .background(shimmerBrush())
            .clickable { banner.siteUri?.let { uriHandler.openUri(it) } },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Box(Modifier.fillMaxSize()) {
            // Screens wider than 600 dp get the desktop image. Fetching, decoding and transforming
            // all run on the IO dispatcher.
            val request = ImageRequest.Builder(context)
                .data(if (configuration.screenWidthDp > 600) banner.imageDesktop.url else banner.imageMobile.url)
                .fetcherDispatcher(Dispatchers.IO)
                .decoderDispatcher(Dispatchers.IO)
                .transformationDispatcher(Dispatchers.IO)
                .build()
            // Crop fills the width and trims any overflow. The row's shimmer background shows
            // until the picture is drawn.
            AsyncImage(
                model = request,
                contentDescription = banner.title,
                modifier = Modifier.width((configuration.screenWidthDp - 32).dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
