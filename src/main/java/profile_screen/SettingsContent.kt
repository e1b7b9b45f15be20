/*
 * Builds the profile tab: a full-screen background image with a scrollable column over it, holding
 * a top part chosen by isAuthorized, a rounded card of settings rows and, for signed-out users, a
 * sign-up button. Navigation goes through the passed callbacks, and the last row opens link 0
 * through LinkClickAction with the given UriHandler. Both State parameters are read during
 * composition, so a change in either recomposes the screen. While isAuthorized is null the screen
 * shows the plain top bar and the 40 dp gap but no sign-up button. It must be called inside an
 * AnimatedVisibilityScope.
 */
package profile_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.elvemex.halal.components.SettingsItem
import com.elvemex.halal.mobile.R
import dimensions.Dimensions.bottomBarPadding
import com.elvemex.halal.settings.AppLanguage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnimatedVisibilityScope.SettingsContent(
    headerPainter: Painter,
    navigateToLoginScreen: () -> Unit,
    isAuthorized: State<Boolean?>,
    onEditProfile: (ProfileScreenState) -> Unit,
    settingsState: State<ProfileScreenState>,
    navigateToLangPickerScreen: () -> Unit,
    navigateToThemePickerScreen: () -> Unit,
    navigateToAboutScreen: () -> Unit,
    uriHandler: UriHandler
) {
    // bottomBarPadding is applied to the whole Scaffold, so its content ends above that space.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomBarPadding)
    ) {
        // Drawn first so the column paints over it; FillHeight scales the image to the full height
        // and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.background_surface_image2),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        // Scrolling lets the card and the sign-up button be reached when they are taller than the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // A signed-in user gets the header; otherwise a plain top bar is shown.
            if (isAuthorized.value == true) {
                // A 130 dp primary-colored box with headerPainter drawn over it, scaled to the box
                // width and pinned to its bottom edge.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                        .background(MaterialTheme.colorScheme.primary)
                        .paint(
                            headerPainter,
                            alignment = Alignment.BottomCenter,
                            contentScale = ContentScale.FillWidth
                        )
                ) {
                    // settingsState is passed as State rather than its value, so the header reads
                    // the current value itself.
                    ProfileHeaderContent(onEditProfile, settingsState)
                }
            } else {
                TopAppBar(title = { ProfileTabTitle() })
            }
            // Gap before the card: 12 dp under the header, 40 dp under the top bar, which also
            // covers the null case.
            Spacer(
                modifier = Modifier
                    .height(if (isAuthorized.value == true) 12.dp else 40.dp)
            )
            // Card of settings rows on the theme background with 20 dp rounded corners.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(20.dp))
            ) {
                // A language code that matches no AppLanguage constant name leaves the value text
                // empty.
                SettingsItem(
                    R.drawable.lang_icon,
                    stringResource(R.string.lang),
                    AppLanguage.entries.find { it.name == Locale.current.language }?.displayName ?: "",
                    navigateToLangPickerScreen
                )
                // Divider inset 56 dp from the start and drawn at 36% opacity.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 56.dp)
                        .alpha(0.36f),
                    thickness = 0.5.dp
                )
                // Shows the name of the current theme, or empty text while theme is null.
                SettingsItem(
                    R.drawable.moon_ic,
                    stringResource(R.string.app_theme),
                    settingsState.value.theme?.name ?: "",
                    navigateToThemePickerScreen
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 56.dp)
                        .alpha(0.36f),
                    thickness = 0.5.dp
                )
                // Skipping the value argument and naming onClick requires SettingsItem to declare
                // a default for that parameter.
                SettingsItem(
                    R.drawable.info_ic,
                    stringResource(R.string.about),
                    onClick = navigateToAboutScreen
                )
                // A new LinkClickAction is created on each recomposition; index 0 selects the
                // first fixed link.
                SettingsItem(
                    R.drawable.main_nav,
                    stringResource(R.string.politics),
                    onClick = LinkClickAction(uriHandler, 0)
                )
            }
            // Sign-up is offered only when the user is known to be signed out.
            if (isAuthorized.value == false) {
                Button(
                    onClick = navigateToLoginScreen,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 40.dp),
                    shape = MaterialTheme.shapes.small
                ) {
                    // Callable here because Button's content lambda runs in RowScope.
                    SignUpButtonContent()
                }
            }
        }
    }
}
