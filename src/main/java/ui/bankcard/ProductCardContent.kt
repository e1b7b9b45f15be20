/*
 * Draws a product card. A full-size box puts a faded, tinted decorative image in its bottom-end
 * corner, under a padded column with the product title and description. The ColumnScope extension
 * only forwards to this composable, so callers inside a Column can use it directly.
 */
package ui.bankcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvemex.halal.halal_component.shared_model.network.ProductDto
import com.elvemex.halal.mobile.R
import app.theme.ThemeColors

@Composable
fun ProductContent(product: ProductDto) {
    // The Image comes before the Column, so the text is drawn on top of it. fillMaxSize makes the
    // box take all the space its caller gives.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        content = {
            // Half-transparent decorative image tinted with the theme colour
            Image(painter = painterResource(R.drawable.bank_product_image),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(90.dp),
                contentScale = ContentScale.FillHeight,
                alpha = .5f,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.surface, BlendMode.SrcIn),
            )


            Column(modifier = Modifier.padding(12.dp)) {
                // The title colour comes from a theme swatch converted to ULong and used as a
                // packed Color value, overriding the style's colour.
                Text(product.title, style = MaterialTheme.typography.displayMedium, color = Color(ThemeColors.swatchN0.toULong()))
                // The description keeps its typography colour, unlike the title.
                Text(product.description, style = MaterialTheme.typography.titleMedium)
            }


        }
    )
}

@Composable
fun ColumnScope.CardContent(product: ProductDto) {
    ProductContent(product)
}
