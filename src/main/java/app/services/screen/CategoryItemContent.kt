/*
 * Returns the content lambda for one category cell: it looks up the category by index, shows its
 * cropped image as a click target unless state.value.isRefresh.value is true, and always shows the
 * bold title. Index parity sets the padding: even indexes get 16dp on the start side, odd ones
 * 16dp on the end side. The text is inset 32dp on the start side for even indexes and 16dp for odd
 * ones.
 */
package app.services.screen

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TypographyTokens
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import kotlinx.coroutines.Dispatchers

/**
 * Every call reads the state again, so a refresh toggled through isRefresh hides or shows images
 * on the next recomposition.
 */
internal fun CategoryItemContent(
    categories: List<CategoryResponse>,
    context: Context,
    itemSize: Float,
    onClick: (String, String) -> Unit,
    state: MutableState<State>
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val category = categories[index]
    val isStateLoaded = state.value.isRefresh.value

    // The image is hidden while the screen is refreshing
    if (!isStateLoaded) {
        // Loading runs on the IO dispatcher and the picture fades in over 100 ms.
        val request = ImageRequest.Builder(context)
            .data(category.image.url)
            .dispatcher(Dispatchers.IO)
            .crossfade(100)
            .build()
        // Keyed on onClick and category so the click lambda is rebuilt only when either changes.
        // The second value is the facility type of the category route; catalogue categories are services.
        val action = remember(onClick, category) { { onClick(category.id, FacilityType.SERVICE.name) } }

        // Height is 84% of the width; for example, itemSize 160 gives a 160 by 134.4 dp image.
        AsyncImage(
            model = request,
            contentDescription = category.title,
            modifier = Modifier
                .padding(
                    start = if (index % 2 == 0) 16.dp else 0.dp,
                    end = if (index % 2 == 0) 0.dp else 16.dp
                )
                .width(itemSize.dp)
                .height((itemSize * 0.84f).dp)
                .clip(MaterialTheme.shapes.large)
                .clickable(onClick = action),
            contentScale = ContentScale.Crop
        )
    }
    Text(
        text = category.title,
        modifier = Modifier.padding(
            start = if (index % 2 == 0) 32.dp else 16.dp,
            top = 10.dp,
            end = 32.dp
        ),
        color = Color.Black,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = TypographyTokens.bodyFontFamily,
            lineHeight = 16.sp
        )
    )
}
