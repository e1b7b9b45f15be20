/*
 * Draws one category card, picking its group from items by index, as an image with the group's
 * title in white over the top. The card's height is 0.84 of its width. Its side padding alternates
 * with the index: even indexes get start padding and odd indexes get end padding. The remembered
 * click handler forwards to onClick only for FINANCE.
 */
package main_screen

import app.theme.TypographyTokens.Companion.headlineFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import typography.adjustedFontSize

/**
 * Precondition: index must lie within items, or the lookup below throws IndexOutOfBoundsException.
 */
@Composable
fun CategoryCardItem(
    items: List<ServiceGroup>,
    maxWidth: Dp,
    onClick: () -> Unit,
    index: Int
) {
    val item = items[index]
    // Worked example: maxWidth 180.dp gives a box 164.dp wide and about 137.76.dp high. The 16.dp
    // side padding is then taken from inside that box, so the image is 148.dp wide at the same
    // height.
    val width = maxWidth - 16.dp
    // Чётные карточки получают отступ слева, нечётные — справа
    Box(
        modifier = Modifier
            .width(width)
            .height(width * 0.84f)
            .padding(
                start = if (index % 2 == 0) 16.dp else 0.dp,
                end = if (index % 2 == 0) 0.dp else 16.dp
            )
            .clip(MaterialTheme.shapes.large)
    ) {
        // The lambda is rebuilt only when item or onClick changes. For any group other than
        // FINANCE it does nothing.
        val onItemClick = remember(item, onClick) { { if (item == ServiceGroup.FINANCE) onClick() } }
        // FillBounds stretches the picture to the padded box, ignoring its aspect ratio. Clipping
        // before clickable keeps the click indication inside the rounded shape.
        Image(
            painter = painterResource(item.image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.large)
                .clickable { onItemClick() },
            contentScale = ContentScale.FillBounds
        )
        // Only the first space becomes a line break after uppercasing. For example, "home care
        // services" becomes "HOME" over "CARE SERVICES", and a title with no space stays on one
        // line.
        Text(
            text = stringResource(item.title).uppercase().replaceFirst(" ", "\n"),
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
