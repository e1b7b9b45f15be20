/*
 * Builds one main-menu grid item as a callable class: the constructor fixes colors, tile width,
 * click callbacks and prayer state, and invoke emits the layout within a LazyGridItemScope. Taps
 * on the two top tiles go to their callbacks, while the lower card is drawn by PrayerCardContent,
 * which gets onMosqueClick and the shared prayersState. Because these are stored as vals, a
 * changed value takes effect only through a new instance.
 */
package main_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import menu.MenuItemKind
import app.theme.ExtendedColorScheme
import app.theme.TypographyTokens.Companion.headlineFontFamily
import typography.adjustedFontSize
import java.util.Locale

/**
 * Menu block for one grid item: a row of two image tiles above the prayer card. Tile and card
 * sizes come from itemWidth.
 */
class MenuListContent(
    private val theme: ExtendedColorScheme,
    private val itemWidth: Dp,
    private val onServicesClick: () -> Unit,
    private val onPrayerSelected: (MenuItemKind, (MenuItemKind) -> Unit) -> Unit,
    private val onMosqueClick: (MenuItemKind) -> Unit,
    private val onCafeClick: () -> Unit,
    private val prayersState: State<MainScreenState>
) {
    /**
     * Stacks the tile row above the card box; both are 0.85·itemWidth tall, so the block is about
     * 1.7·itemWidth high, for example 340dp at itemWidth 200dp.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The horizontal padding comes before background, so the grey rounded fill is inset 16dp
        // on each side. Color(ULong) reads grey3 as a packed Compose color value.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color(theme.grey3.toULong()), MaterialTheme.shapes.large)
        ) {
            // Tiles are placed from the start with no spacing, so the row needs 2·itemWidth of
            // width, 400dp at 200dp, to show both in full.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Tile order follows this list, SERVICES first; the else branch in the click
                // handler is reached only if other kinds are added here.
                val items = listOf(MenuItemKind.SERVICES, MenuItemKind.CAFE_AND_RESTAURANTS)
                // Each tile takes itemWidth × 0.85·itemWidth, for example 200 × 170 dp. The
                // later 4dp padding insets the visible rounded tile inside that slot.
                items.forEachIndexed { _, entry ->
                    Box(
                        modifier = Modifier
                            .width(itemWidth)
                            .background(Color.Transparent, RectangleShape)
                            .height(itemWidth * 0.85f)
                            .padding(4.dp)
                            .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.large)
                            .clip(MaterialTheme.shapes.large)
                    ) {
                        // FillWidth scales the image to the tile width, so an image taller than
                        // the tile is cropped at its bounds.
                        Image(
                            painter = painterResource(entry.image),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialTheme.shapes.large)
                                .clickable(
                                    onClick = remember(
                                        entry,
                                        onServicesClick,
                                        onPrayerSelected,
                                        onMosqueClick,
                                        onCafeClick
                                    ) {
                                        {
                                            // SERVICES and CAFE_AND_RESTAURANTS have their own
                                            // callbacks. Any other kind goes to onPrayerSelected
                                            // with onMosqueClick. The remember keys include every
                                            // callback used, so a changed callback replaces the
                                            // cached lambda.
                                            when (entry) {
                                                MenuItemKind.SERVICES -> onServicesClick()
                                                MenuItemKind.CAFE_AND_RESTAURANTS -> onCafeClick()
                                                else -> onPrayerSelected(entry, onMosqueClick)
                                            }
                                        }
                                    }
                                ),
                            contentScale = ContentScale.FillWidth
                        )
                        // Drawn after the image in the same Box, so the white title lies over its
                        // top-left corner. Upper-casing with Locale.ROOT keeps the result
                        // independent of the device language rules.
                        Text(
                            text = stringResource(entry.title).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                            color = Color.White,
                            style = TextStyle(
                                fontSize = adjustedFontSize(18.sp),
                                fontWeight = FontWeight(700),
                                fontFamily = headlineFontFamily,
                                lineHeight = 22.sp
                            )
                        )
                    }
                }
            }

            // Uses the same 0.85·itemWidth height as the tiles. PrayerCardContent subtracts
            // another 38dp for its own image.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.85f * itemWidth)
                    .padding(4.dp)
                    .background(theme.colorScheme.surfaceVariant, MaterialTheme.shapes.large)
                    .clip(MaterialTheme.shapes.large)
            ) {
                // onMosqueClick serves as the card's menu click, and the card always passes SERVICES
                // to it.
                val prayerCard = PrayerCardContent(
                    itemWidth = itemWidth,
                    onMenuClick = onMosqueClick,
                    prayersState = prayersState,
                    theme = theme
                )
                // Passing this BoxWithConstraintsScope gives the card maxWidth and lets its row
                // align to the bottom of this box.
                prayerCard(this)
            }
        }
    }
}
