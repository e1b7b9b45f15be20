/*
 * Builds one scrollable about screen as a composable lambda that takes the padding given by its
 * host and lays out a fixed sequence of pictures and text from top to bottom. Every text comes
 * from string resources except one literal number near the end, and every picture comes from
 * drawable resources, so the wording and images are changed in resources rather than here. Colors,
 * type styles and one shape are read from MaterialTheme, so they follow whichever theme wraps the
 * call. The closing block reads the platform URI handler once and passes it, with an integer from
 * 1 to 6, to LinkClickAction from profile_screen to build the click handlers for the icons and the
 * number. No state is kept apart from the remembered scroll position.
 */
package app.about

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvemex.halal.mobile.R

import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme


import profile_screen.LinkClickAction

internal val AboutContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(space = 10.dp * 2),
        horizontalAlignment = Alignment.Start,
    ) {
        // Without a size modifier the logo is drawn at the drawable's intrinsic size, and the null
        // contentDescription marks it as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
        )
        // The primary color is read from the current scheme, so this line's tint follows light and
        // dark themes with no extra code.
        Text(
            text = stringResource(id = R.string.about_1),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium,
        )
        // A heading and body pair. The inner 8dp spacing is tighter than the outer 20dp, so the
        // pair reads as one block.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.about_2),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = stringResource(id = R.string.about_3),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // A heading followed by four title and text groups. The groups sit 8dp apart, and inside
        // each group the title and text are only 4dp apart, which gives three levels of spacing:
        // 20, 8 and 4dp.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.about_4),
                style = MaterialTheme.typography.headlineMedium,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Group titles use displayMedium in the primary color, and their bodies use
                // bodyLarge. Every group in this section and in the later section repeats that
                // pairing.
                Text(
                    text = stringResource(id = R.string.about_5),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_6),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_7),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_8),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Same layout as the groups above. Another group needs a copy of this Column and a
            // matching pair of string resources.
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.about_9),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_10),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.about_11),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_12),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        // A heading and body pair spaced like the one above.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.about_13),
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = stringResource(id = R.string.about_14),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // fillMaxWidth with ContentScale.FillWidth scales the picture uniformly until its width
        // equals the column width, and its height follows the aspect ratio. For example, on a
        // 360dp-wide screen the column is 360 − 2×16 = 328dp wide, so a 1000×500 drawable ends up
        // 328×164dp.
        Image(
            painterResource(id = R.drawable.it_park),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Scaled the same way as the picture above, so both share the column width whatever their
        // source sizes.
        Image(
            painterResource(id = R.drawable.it_park_inside),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Body text placed between full-width pictures, with the same 20dp gaps as every other
        // top-level item.
        Text(
            text = stringResource(id = R.string.about_15),
            style = MaterialTheme.typography.bodyLarge,
        )
        // Full-width picture scaled by FillWidth like the ones above.
        Image(
            painterResource(id = R.drawable.team),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(id = R.string.about_16),
            style = MaterialTheme.typography.bodyLarge,
        )
        // Full-width picture scaled by FillWidth like the ones above.
        Image(
            painterResource(id = R.drawable.people),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // A heading followed by five title and text groups, using the same 8dp and 4dp spacing as
        // the earlier section.
        Column(
            verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.about_17),
                style = MaterialTheme.typography.headlineMedium,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_18),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_19),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_20),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_21),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_22),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_23),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_24),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_25),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.about_26),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.displayMedium,
                )
                Text(
                    text = stringResource(id = R.string.about_27),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        Text(
            text = stringResource(id = R.string.roadmap),
            style = MaterialTheme.typography.headlineMedium,
        )
        // clip comes after fillMaxWidth, so the corners are rounded on the final full-width
        // bounds. The radius comes from the theme's small shape, so changing the theme changes it
        // here as well.
        Image(
            painterResource(id = R.drawable.roadmap),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(id = R.string.about_28),
            style = MaterialTheme.typography.headlineMedium,
        )
        // Row measures the image first and gives the text whatever width remains after the 12dp
        // gap. Long text therefore wraps beside the image instead of pushing it off screen, and
        // CenterVertically centers the image against the wrapped text block.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.soul_muslim_managment),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.about_29),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 48.dp + 8.dp gives a fixed 56dp square. The drawable is scaled into it with the
            // default Fit, which keeps its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.dum_rt_ex),
                contentDescription = null,
                modifier = Modifier.size(48.dp + 8.dp),
            )
            Text(
                text = stringResource(id = R.string.about_30),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.gerb),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.about_31),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background modifier paints a white circle inside the image's bounds, behind the
            // drawable. Nothing is clipped, so the drawable itself still draws over its full
            // rectangular area.
            Image(
                painter = painterResource(id = R.drawable.invest),
                contentDescription = null,
                modifier = Modifier.background(
                    color = Color.White,
                    shape = CircleShape,
                ),
            )
            Text(
                text = stringResource(id = R.string.about_32),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.eu_f),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.about_33),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A color matrix filter changes how the drawable's pixels are drawn without touching
            // the resource itself.
            Image(
                painter = painterResource(id = R.drawable.invest_tat),
                contentDescription = null,
                colorFilter = ColorFilter.colorMatrix(
                    ColorMatrix().apply {
                        // Saturation 0f removes all color, so the drawable is rendered in
                        // grayscale. Values between 0 and 1 would restore part of the color, and
                        // 1f leaves it unchanged.
                        setToSaturation(0f)
                    }
                ),
            )
            Text(
                text = stringResource(id = R.string.about_34),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 56dp height with FillHeight scales the drawable so its height is 56dp, and
            // its width follows from its aspect ratio.
            Image(
                painterResource(id = R.drawable.png_apm),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.height(48.dp + 8.dp),
            )
            Text(
                text = stringResource(id = R.string.about_35),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // The top padding adds to the parent's 20dp spacing, so this block starts 40dp below the
        // last row. CenterHorizontally centers these children even though the outer column aligns
        // to Start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(space = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Read here in composable scope because CompositionLocal values cannot be read inside
            // the plain onClick lambdas. The captured handler is then shared by all six
            // LinkClickAction calls below.
            val uriHandler = LocalUriHandler.current
            // The outline color sets this line apart from the primary-colored items around it.
            Text(
                text = stringResource(id = R.string.about_37),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.outline,
            )
            // Five 40dp icons with four 20dp gaps need 5×40 + 4×20 = 280dp, which fits inside the
            // 328dp column of a 360dp-wide screen.
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = 10.dp * 2),
                verticalAlignment = Alignment.Top,
            ) {
                // clip is listed before size but still clips to the final 40dp bounds, because it
                // shapes whatever its inner modifiers lay out. clickable sits inside the clip, so
                // its press ripple is cut to the circle as well. The integer, 1 here, is the only
                // argument that differs between the icons' actions.
                Image(
                    painter = painterResource(id = R.drawable.vk_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp).clickable(onClick = LinkClickAction(uriHandler, 1)),
                )
                Image(
                    painter = painterResource(id = R.drawable.telegram_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp).clickable(onClick = LinkClickAction(uriHandler, 2)),
                )
                Image(
                    painter = painterResource(id = R.drawable.inst_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp).clickable(onClick = LinkClickAction(uriHandler, 3)),
                )
                Image(
                    painter = painterResource(id = R.drawable.youtube),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp).clickable(onClick = LinkClickAction(uriHandler, 4)),
                )
                // Indices 1 to 5 follow icon order. Nothing else in this file ties an icon to its
                // integer, so reordering the icons means moving the numbers with them.
                Image(
                    painter = painterResource(id = R.drawable.rutube),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp).clickable(onClick = LinkClickAction(uriHandler, 5)),
                )
            }
            // A literal rather than a string resource, so it is never localized. CircleShape on a
            // wide text box gives a pill with a corner radius of half the shorter side, which
            // bounds clickable's ripple. Its action uses index 6.
            Text(
                text = "8-800-000-00-00",
                style = MaterialTheme.typography.displayMedium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = LinkClickAction(uriHandler, 6)),
            )
            // TextAlign.Center centers each line within the text's own width, which matters once
            // it wraps. The Column's CenterHorizontally only centers the text box as a whole.
            Text(
                text = stringResource(id = R.string.instagram_meta),
                style = MaterialTheme.typography.displayLarge,
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
            )
        }
    }
}
