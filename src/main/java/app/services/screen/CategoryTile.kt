/*
 * Draws a clickable picture tile for one of two fixed entries, picked by kind, with a white label
 * and arrow laid over the image. It counts the categories of the selected group in the screen
 * state, and the parity of that count decides which side gets the 16 dp inset. Taps pass kind to
 * onCategoryClick.
 */
package app.services.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TypographyTokens.Companion.bodyFontFamily
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel

/**
 * Kind 0 picks the more artwork and label, and any other value picks the shops ones; width is in
 * dp, and the tile is 0.84 times as tall.
 */
@Composable
fun CategoryTile(
    kind: Int,
    width: Float,
    categoriesState: MutableState<State>,
    viewModel: ServicesScreenViewModel,
) {
    // Reading through the delegate ties this composable to categoriesState, so it recomposes
    // whenever the state value is replaced.
    val screenState by categoriesState
    // Only the size of this list is used: three categories in the group give an odd count, so the
    // tile gets no start inset and a 16 dp end inset.
    val elements: List<CategoryResponse> =
        screenState.categories.filter { it.groupId == screenState.selectedGroup.id }

    // The tile goes to the column left free by the categories of the selected group
    Box(
        Modifier
            .padding(
                start = if (elements.count() % 2 == 0) 16f.dp else 0f.dp,
                end = if (elements.count() % 2 == 0) 0f.dp else 16f.dp,
            )
            .width(width.dp)
            .height((width * 0.84f).dp)
            .clip(MaterialTheme.shapes.large)
            .clickable { viewModel.onCategoryClick(kind) }
    ) {

        // The picture is cropped to fill the tile and clipped to the same large shape as the box.
        Image(
            painter = painterResource(id = if (kind == 0) R.drawable.else_category else R.drawable.shops_category),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(MaterialTheme.shapes.large),
            contentScale = ContentScale.Crop,
        )

        // Box stacks its children, so this row sits over the top-left corner of the image.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Only the shops label is uppercased; the more label is shown as the resource gives
            // it.
            Text(
                text = if (kind == 0)
                    stringResource(id = R.string.more)
                else
                    stringResource(id = R.string.shops_category).uppercase(),
                modifier = Modifier.padding(end = 8.dp),
                color = Color.White,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = bodyFontFamily,
                    lineHeight = 16.sp,
                ),
            )
            // 16.sp.value is the plain number 16, so the arrow is a fixed 16 dp and does not
            // follow the font scale.
            Image(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(16.sp.value.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}
