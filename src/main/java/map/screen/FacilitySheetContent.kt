/*
 * Builds the body of a facility bottom sheet as a flat set of children, each tagged with a
 * layoutId string so the enclosing layout can place them by id. FacilitySheetContent picks a
 * variant, and both variants end in render, differing only in the text style used for the address.
 * render always emits the background, a hidden measuring image and the drag handle, and shows a
 * spinner while the state holds no facility. Once a facility arrives it adds the gallery, title,
 * certificate icon, link buttons, address, close icon, rating and description. The width measured
 * from the hidden image drives every gallery image width through an animation.
 */
package map.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.map_screen.MapScreenViewModel
import com.elvemex.halal.mobile.R
import components.FacilityDescription
import components.RatingStars

/**
 * Public entry point: variant 0 renders the address in titleLarge, and every other value, negative
 * ones included, goes through composeContent, which uses titleSmall.
 */
@Composable
fun FacilitySheetContent(
    variant: Int,
    scrollState: ScrollState,
    facilityState: State<MapScreenState>,
    density: Density,
    layout: MapSheetState,
    linkOpener: UriHandler,
    viewModel: MapScreenViewModel,
    onNavigate: (Facility) -> Unit
){
    when(variant){
        0 -> render(scrollState, facilityState, density, layout, linkOpener, viewModel, onNavigate, MaterialTheme.typography.titleLarge)
        else -> composeContent(scrollState, facilityState, density, layout, linkOpener, viewModel, onNavigate)
    }
}
/**
 * addressStyle is the only input that differs between the variants; every other argument passes
 * straight through to the children below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun render(scrollState: ScrollState,
           facilityState: State<MapScreenState>,
           density: Density,
           layout: MapSheetState,
           linkOpener: UriHandler,
           viewModel: MapScreenViewModel,
           onNavigate: (Facility) -> Unit,
           addressStyle: TextStyle,){
    // Emitted on every composition, with or without a facility, so the sheet always has its shaped
    // background; the spinner inside appears only while facility is null.
    Box(
        modifier = Modifier.layoutId("background")
            .background(color = MaterialTheme.colorScheme.background, shape = BottomSheetDefaults.ExpandedShape)
    ) {
        if (facilityState.value.facility == null) {
            Box(
                modifier =  Modifier.padding(10.dp)
            ) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp))
            }
        }
    }
    // Invisible placeholder; its measured width sizes the gallery images
    val bannerWidth = remember { mutableStateOf(0.dp) }
    // The animation starts from the initial 0.dp and moves to each newly measured width, so
    // gallery images are zero wide until the placeholder is measured and then grow instead of
    // jumping.
    val imageWidth = animateDpAsState(bannerWidth.value)
    Box(
        modifier = Modifier.layoutId("image_inside")
    ) {
        // Drawn fully transparent with FillHeight, so its width follows the drawable's aspect
        // ratio at whatever height "image_inside" is given. For example, a measured width of 300
        // px at density 2 stores 150.dp; onSizeChanged runs again whenever that size changes.
        Image(
            painter = painterResource(id = R.drawable.banner_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().alpha(0f).onSizeChanged { bannerWidth.value = with(density) { it.width.toDp() } },
            contentScale = ContentScale.FillHeight
        )
    }
    // Tinted with the background color and tagged "drag_handle"; it has no click handling of its
    // own here.
    Icon(
        lc.f_2.h0(),
        contentDescription = null,
        modifier = Modifier.layoutId("drag_handle"),
        tint = MaterialTheme.colorScheme.background
    )
    // Everything below appears only once the state holds a facility; while it is null this block
    // emits nothing and only the spinner shows.
    facilityState.value.facility?.let { facility ->
        val currentFacility = rememberUpdatedState(facility)
        Row(
            modifier = Modifier.layoutId("image").horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the outer edges are padded. With three images, index 0 gets 16.dp at the start,
            // index 2 gets 16.dp at the end and index 1 gets none, so both scroll ends keep the
            // same inset as the 16.dp gaps. A single image gets both paddings, and an empty list
            // leaves the row empty.
            for ((index, image) in currentFacility.value.images.withIndex()){
                Box(
                    modifier = Modifier.padding(
                        start = if (index == 0) 16.dp else 0.dp,
                        end = if (index == currentFacility.value.images.lastIndex) 16.dp else 0.dp
                    )
                ) {
                    // The height fills the row and the width comes from the animated placeholder
                    // measurement, so all images share one width; FillWidth scales each image to
                    // that width and the clip crops whatever overflows.
                    AsyncImage(
                        model = image.url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxHeight().width(imageWidth.value).clip(MaterialTheme.shapes.large),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }

        // Same color and shape as the first background, but tagged separately so the layout can
        // place it independently of the box that holds the spinner.
        Box(
            modifier = Modifier.layoutId("background_overlay")
                .background(color = MaterialTheme.colorScheme.background, shape = BottomSheetDefaults.ExpandedShape)
        )

        // animateContentSize smooths the height change when maxLines switches between 1 and
        // unlimited as the panel mode changes.
        Column(modifier = Modifier.layoutId("name").animateContentSize()) {
            Text(
                text = currentFacility.value.title,
                overflow = TextOverflow.Ellipsis,
                // the collapsed sheet shows a single line
                maxLines = if (layout.currentMode() == PanelMode.BOTTOM || layout.currentMode() == PanelMode.PART) 1 else Int.MAX_VALUE,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight(500))
            )
        }
        // Shows the certificate type's icon when certificateType is non-null; otherwise the box
        // stays empty but keeps its layoutId.
        Box(modifier = Modifier.layoutId("certificate")) {
            currentFacility.value.certificateType?.let{
                Image(
                    imageVector = ImageVector.vectorResource(it.icon),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.FillHeight
                )
            }
        }
        // A button appears only for a key present in links: "booking" opens the reserve link and
        // "map" opens the route link, both through the UriHandler. If links is null or has neither
        // key, the row is empty.
        Row(
            modifier = Modifier.layoutId("expressButtons"),
            horizontalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            currentFacility.value.links?.get("booking")?.let {
                Row(
                    modifier = Modifier.heightIn(min = 44.dp).clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.primary, RectangleShape)
                        .clickable { linkOpener.openUri(it) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.reserve),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
            // Same shape as the reserve button with inverted colors: an onBackground fill with
            // background-colored text.
            currentFacility.value.links?.get("map")?.let {
                Row(
                    modifier = Modifier.heightIn(min = 44.dp).clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.onBackground, RectangleShape)
                        .clickable { linkOpener.openUri(it) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.map_road),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.background,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
        Row(
            modifier = Modifier.layoutId("address"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.location_on),
                contentDescription = null,
                modifier = Modifier.height(20.dp),
                contentScale = ContentScale.FillHeight
            )
            // The address is cut to one line with an ellipsis, in the style chosen by the variant.
            Text(
                text = currentFacility.value.address,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = addressStyle
            )
        }
        // Closing is delegated to viewModel.closeFacility(); nothing local is reset here.
        Icon(
            lc.d_2.f(),
            contentDescription = null,
            modifier = Modifier.layoutId("close").clickable { viewModel.closeFacility() },
            tint = MaterialTheme.colorScheme.primaryContainer
        )
        // Rating and feedback count are read from the facility's rating object without a null
        // check.
        RatingStars(
            modifier = Modifier.layoutId("rating_stars"),
            rating = currentFacility.value.rating.rating,
            feedbackCount = currentFacility.value.rating.feedbackCount
        )
        Box(modifier = Modifier.fillMaxWidth().layoutId("facility_desc")) {
            // The navigate callback rereads facilityState when clicked and does nothing if the
            // facility has become null. The route callback passes the facility held in
            // currentFacility.
            FacilityDescription(
                Modifier.padding(horizontal = 16.dp),
                currentFacility.value,
                lc.c_2.o(facilityState).b(),
                { facilityState.value.facility?.let(onNavigate) },
                { viewModel.buildRoute(currentFacility.value) }
            )
        }
    }

}
@Composable
private fun composeContent(scrollState: ScrollState,
                   facilityState: State<MapScreenState>,
                   density: Density,
                   layout: MapSheetState,
                   linkOpener: UriHandler,
                   viewModel: MapScreenViewModel,
                   onNavigate: (Facility) -> Unit,
                   ){
    // Renders the same content as variant 0, with only the address style changed to titleSmall.
    render(scrollState, facilityState, density, layout, linkOpener, viewModel, onNavigate, MaterialTheme.typography.titleSmall)
}
