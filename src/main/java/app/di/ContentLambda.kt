package app.di

import android.content.res.Configuration
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.elvemex.halal.bottom_event_feature.BottomEventViewModel
import app.catalog.ViewUtils
import app.destinations.Screen
import app.home.AuthMainNavigation
import app.home.HomeScreenContent
import app.home.SnackbarHostContent
import app.keyboard.rememberImeState
import app.nav.NavigationHelper
import app.screens.BottomEventSheet
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel

/**
 * The root content MainActivity sets: the app's theme around the shell, a bottom-sheet scaffold
 * (the navigator's sheet, hidden at first, showing the app-wide events of BottomEventViewModel)
 * with the snackbar host, and in it the NavHost with the bottom bar (HomeScreenContent). The theme
 * is the one saved on UserDefaultsViewModel (ViewUtils.UserThemeProvider), which theme-select sets. It is the composable lambda
 * ComposableLambdas wraps, as a Function2 of composer and change flags.
 */
object ContentLambda : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    private val content: @Composable () -> Unit = {
        val settings = ViewUtils.hiltViewModelOf(UserDefaultsViewModel::class.java)
        ViewUtils.UserThemeProvider(settings) { navigator ->
            val navHelper = remember(navigator) { navigator.controllerOf(Screen.ROOT) as NavigationHelper }
            val isLandscape = rememberUpdatedState(LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE)
            // The bottom bar hides while the keyboard is open.
            val imeVisible = rememberImeState()
            val events = ViewUtils.hiltViewModelOf(BottomEventViewModel::class.java)
            BottomSheetScaffold(
                sheetContent = { BottomEventSheet(events, navigator.scaffoldState, AuthMainNavigation(navHelper)) },
                scaffoldState = navigator.scaffoldState,
                sheetPeekHeight = 0.dp,
                snackbarHost = { hostState -> SnackbarHost(hostState) { data -> SnackbarHostContent(data) } },
            ) { innerPadding ->
                HomeScreenContent(innerPadding, navigator, navHelper, settings, isLandscape, imeVisible)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
