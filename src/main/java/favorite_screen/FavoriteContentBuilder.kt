/*
 * Renders one entry of the favorites screen from three untyped constructor values whose meaning
 * depends on kind. Kind 0 draws a selectable facility-type item that sends a SearchToggle event
 * for its type. Kind 1 draws a card for a paged finance item and calls the supplied handler on
 * click. Callers must pass values of the types each kind casts to, or render throws a
 * ClassCastException. Any kind other than 0 or 1 renders nothing.
 */
package favorite_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.catalog.ViewUtils.Companion.SelectableItem
import com.elvemex.halal.favorite_screen.FavoriteScreenState
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import com.elvemex.halal.mobile.R
import components.FinanceItemIcon
import app.finance.ui.darkCardGradient
import app.finance.ui.lightCardGradient
import app.finance.ui.darkBackgroundGradient
import app.finance.ui.lightBackgroundGradient

/**
 * The builder holds no per-item state, and each render call rereads first, second and third, so
 * one builder can serve every index of a lazy list.
 */
internal class FavoriteContentBuilder(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) {
    /**
     * Type erasure makes the casts to State and to the function type unchecked, so a wrong generic
     * argument would only fail later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render(scope: Any, arg: Any) {
        // For both kinds, arg is read as a Number and narrowed with toInt before it indexes first.
        when (kind) {
            0 -> {
                // arg is the list index. kind 0 expects first to be a FacilityType list, second
                // the FavoriteScreenState holder and third the view model.
                val type = (first as List<*>)[(arg as Number).toInt()] as FacilityType
                // Reading selectedState.value during composition subscribes this item, so a change
                // of selected type recomposes it and moves the highlight.
                val selectedState = second as State<FavoriteScreenState>
                val viewModel = third as FavoriteScreenViewModel
                // Selection is an equality check, so only the entry equal to selectedType is
                // highlighted, and none is if it matches no entry.
                SelectableItem(
                    title = stringResource(type.title),
                    selected = selectedState.value.selectedType == type,
                    onClick = { viewModel.sendEvent(SearchToggle(type)) },
                )
            }
            1 -> {
                // Indexing LazyPagingItems returns null for a placeholder that is not loaded yet
                // and also tells the pager which position was accessed, hence the nullable cast.
                val item = (first as LazyPagingItems<*>)[(arg as Number).toInt()] as FinanceItem?
                val darkTheme = second as Boolean
                // The handler receives the item exactly as read, including null.
                val onItemClick = third as (FinanceItem?) -> Unit
                // The outer box adds a 16 dp horizontal margin. The inner box is the 128 dp tall
                // card, clipped before its background and click so that both the gradient and the
                // ripple follow the medium shape.
                Box(Modifier.padding(horizontal = 16.dp)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(128.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .background(if (darkTheme) darkCardGradient else lightCardGradient)
                            .clickable { onItemClick(item) }
                    ) {
                        // The 40 dp icon tile and the text column sit side by side with 12 dp
                        // between them. There is no bottom padding, so the column reaches the
                        // card's lower edge.
                        Row(
                            Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Clipping to the small shape first cuts the rectangular background to
                            // that shape. Dark theme uses a fixed color and light theme uses
                            // white.
                            Box(
                                Modifier
                                    .size(40.dp)
                                    .clip(MaterialTheme.shapes.small)
                                    .background(
                                        if (darkTheme) Color(0xFF494F59) else Color.White,
                                        RectangleShape,
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // FinanceItemIcon is given the item as read, before the non-null
                                // assertion below.
                                FinanceItemIcon(item)
                            }
                            // fillMaxSize takes the rest of the row's width and the card's height.
                            // Only the top corners are rounded here, so the bottom corners are
                            // shaped by the card's own clip.
                            Column(
                                Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                                    .background(if (darkTheme) darkBackgroundGradient else lightBackgroundGradient)
                            ) {
                                // The item is asserted non-null here, so a null item throws at
                                // this point, and the later reads of address and products rely on
                                // the resulting smart cast.
                                Text(
                                    item!!.shortName,
                                    Modifier.padding(start = 10.dp, top = 10.dp, bottom = 8.dp),
                                    style = MaterialTheme.typography.displayMedium,
                                )
                                // The location line is a pin icon followed by the address.
                                Row(
                                    Modifier.padding(start = 10.dp, bottom = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(
                                        painterResource(R.drawable.location_on),
                                        null,
                                        Modifier.height(12.dp).padding(end = 4.dp),
                                        tint = MaterialTheme.colorScheme.primary,
                                    )
                                    // The address is held to one ellipsized line, so a long
                                    // address cannot push the product rows down.
                                    Text(
                                        item.address,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                // only the first three products are shown
                                item.products.forEachIndexed { index, product ->
                                    if (index <= 2) {
                                        // For five products, indexes 0, 1 and 2 get a row, while 3
                                        // and 4 are still visited but emit nothing.
                                        Row(
                                            Modifier.padding(start = 10.dp, end = 10.dp),
                                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // A 3 dp dot tinted with the primary color acts as the
                                            // bullet for each product.
                                            Icon(
                                                painterResource(R.drawable.dot_code),
                                                null,
                                                Modifier.height(3.dp),
                                                tint = MaterialTheme.colorScheme.primary,
                                            )
                                            // Each product name is likewise limited to one
                                            // ellipsized line.
                                            Text(
                                                product,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                                style = MaterialTheme.typography.bodySmall,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
