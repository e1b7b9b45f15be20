/*
 * Draws the signed-in profile header: a top row with the centered tab title and a settings icon,
 * then the user's first name and phone below it. ProfileHeaderContent reads the current
 * ProfileScreenState from the passed State during composition, so a new state value recomposes the
 * texts. The private ProfileHeaderTopBar extends BoxWithConstraintsScope so it can call align, and
 * it hands the state to onEditProfile when the icon is clicked. All text and the icon use the
 * theme's background color, drawn over the primary-colored box that SettingsContent places behind
 * this content.
 */
package profile_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvemex.halal.mobile.R

@Composable
internal fun ProfileHeaderContent(
    onEditProfile: (ProfileScreenState) -> Unit,
    userInfo: State<ProfileScreenState>
) {
    Column {
        // Supplies the scope that ProfileHeaderTopBar needs for align; its constraints are not
        // read here.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ProfileHeaderTopBar(onEditProfile, userInfo)
        }
        // statusBarsPadding adds top padding equal to the status bar height, on top of the 16 dp
        // horizontal and 20 dp bottom paddings applied before it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // A null firstName falls back to the localized unnamed-user string.
            Text(
                text = userInfo.value.user.firstName ?: stringResource(R.string.user_unnamed),
                color = MaterialTheme.colorScheme.background,
                style = MaterialTheme.typography.displayMedium
            )
            // A null phone renders as empty text rather than removing the line.
            Text(
                text = userInfo.value.user.phone ?: "",
                color = MaterialTheme.colorScheme.background,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

// Centered title with the settings icon on top of the header.
@Composable
private fun BoxWithConstraintsScope.ProfileHeaderTopBar(
    onEditProfile: (ProfileScreenState) -> Unit,
    userInfo: State<ProfileScreenState>
) {
    // Title and icon share the box as parent: the title is centered and the icon is pinned to the
    // top end.
    Text(
        text = stringResource(R.string.profile_tab),
        modifier = Modifier.align(Alignment.Center),
        color = MaterialTheme.colorScheme.background,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium
    )
    // The click lambda is remembered with onEditProfile and userInfo as keys, so it is rebuilt
    // only when either changes; it reads userInfo.value at click time, passing the state current
    // then rather than the one seen at composition.
    Icon(
        painter = painterResource(R.drawable.icon_settings),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .clip(CircleShape)
            .clickable(
                onClick = remember(onEditProfile, userInfo) {
                    { onEditProfile(userInfo.value) }
                }
            ),
        tint = MaterialTheme.colorScheme.background
    )
}
