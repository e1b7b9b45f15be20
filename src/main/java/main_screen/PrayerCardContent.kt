/*
 * Draws the prayer card into a caller's BoxWithConstraintsScope, so its children stack inside that
 * box. invoke draws the clickable image and title first, then reads prayersState; when prayers is
 * null it returns early and no next-prayer row appears. Otherwise the next prayer's name is mapped
 * to a PrayersType title and shown with its time.
 */
package main_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.elvemex.halal.halal_component.shared_model.mapper.PrayersType
import com.elvemex.halal.mobile.R
import components.ColoredText
import menu.MenuItemKind
import app.theme.ExtendedColorScheme
import app.theme.TypographyTokens.Companion.bodyFontFamily
import app.theme.TypographyTokens.Companion.headlineFontFamily
import app.theme.TypographyTokens.Companion.boldFontFamily
import typography.adjustedFontSize
import java.util.Locale

/**
 * Draws the prayer card into a parent BoxWithConstraints: background image, title, then the
 * next-prayer row. itemWidth sets the title width and drives the card height.
 */
class PrayerCardContent(
    private val itemWidth: Dp,
    private val onMenuClick: (MenuItemKind) -> Unit,
    private val prayersState: State<MainScreenState>,
    private val theme: ExtendedColorScheme
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val rootLocale = Locale.ROOT

        // Width follows the parent's max width. Height example: itemWidth 200.dp gives 0.85 ×
        // 200 − 38 = 132.dp.
        val cardModifier = Modifier
            .width(scope.maxWidth)
            .height(0.85f * itemWidth - 38.dp)
            .clip(MaterialTheme.shapes.large)

        // The click lambda is remembered with onMenuClick as key, so it is rebuilt only when that
        // callback changes.
        Image(
            painter = painterResource(R.drawable.moscue_main),
            contentDescription = null,
            modifier = cardModifier.clickable(
                onClick = remember(onMenuClick) { { onMenuClick(MenuItemKind.SERVICES) } }
            ),
            contentScale = ContentScale.FillBounds
        )

        // The title width is itemWidth, not the box width; at 200dp it wraps within 168dp after
        // the 16dp side paddings.
        Text(
            text = stringResource(id = R.string.Mosque_menu).uppercase(rootLocale),
            modifier = Modifier
                .width(itemWidth)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            color = Color.White,
            style = TextStyle(
                fontSize = adjustedFontSize(18.sp),
                fontWeight = FontWeight(700),
                fontFamily = headlineFontFamily,
                lineHeight = 22.sp
            )
        )

        // Reading prayersState.value here makes a new prayers value recompose this card.
        val prayers = prayersState.value.prayers ?: return
        // valueOf needs an exact constant name after lower-casing and throws
        // IllegalArgumentException for any other name.
        val typeName = prayers.next.lowercase(rootLocale)
        val prayerTitle = stringResource(id = PrayersType.valueOf(typeName).title)
        val lowered = prayerTitle.lowercase(rootLocale)
        // Upper-cases only the first letter, so "ABC" becomes "Abc"; an empty title is returned as
        // is, which keeps substring from failing.
        val formattedTitle = if (lowered.isEmpty()) {
            lowered
        } else {
            lowered.substring(0, 1).uppercase(rootLocale) + lowered.substring(1)
        }

        // In the box MenuListContent builds, 170dp tall with 4dp padding at itemWidth 200dp, the
        // inner height is 162dp and the image 132dp, so this 30dp row fills the strip below the
        // image.
        Row(
            modifier = with(scope) { Modifier.height(30.dp).align(Alignment.BottomStart) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColoredText(
                text = stringResource(id = R.string.next_pray_main).lowercase(rootLocale),
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = bodyFontFamily,
                    lineHeight = 18.sp
                ),
                color = theme.tooltipColor
            )
            // Only the "HH:mm" part of the next prayer time is shown
            val timePart = prayers.nextTime?.substring(0..4).orEmpty()
            // A null nextTime gives an empty time part, so the text ends in " - "; a non-null time
            // shorter than five characters makes substring throw.
            ColoredText(
                text = "$formattedTitle - $timePart".uppercase(rootLocale),
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = boldFontFamily,
                    lineHeight = 18.sp
                ),
                color = theme.tooltipColor
            )
        }
    }
}
