/*
 * Composes one screen of the settings area. invoke forwards to showScreen, which switches on kind,
 * calls addSystemInit with navigator and the composer, and then composes the chosen screen with
 * callbacks bound to key. Kind 0 is profile settings, fed a UserInfo decoded from the entry's data
 * argument. Kind 1 is theme select, kind 2 settings, kind 3 locale select, and any other kind the
 * about page.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.about.aboutPage
import app.core.addSystemInit
import app.router.NavigationHost
import app.router.ThemeSelectScreen
import app.screen.ScreenSetupReference
import app.settings.LocaleSelectScreen
import app.settings.ProfileSettingsScreen
import app.settings.SettingsScreen
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * kind fixes the destination for the instance's lifetime, and navigator is only handed to
 * addSystemInit before each screen.
 */
class ComposableScreenBuilder(
    navigator: ScreenSetupReference,
    @JvmField val key: NavigationHost,
    @JvmField val kind: Int
) : Lambda<Unit>(4), (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    @JvmField
    val navigator: ya.f_2 = navigator

    fun showScreen(
        composeBuilder: AnimatedContentScope,
        navigationBackStack: NavBackStackEntry,
        composer: Composer
    ) {
        when (kind) {
            0 -> {
                addSystemInit(navigator, composer, 0)
                // Both !! calls throw NullPointerException when the entry has no arguments or no
                // data string. This route therefore has to be opened with data filled in, as
                // ViewModelActions kind 1 does.
                val bundle = navigationBackStack.arguments!!
                val data = bundle.getString("data")!!
                ProfileSettingsScreen(
                    Json.decodeFromString<UserInfo>(data),
                    RouteNavigationAction(key, navigationBackStack, 0),
                    null,
                    composer,
                    UserInfo.`$stable`,
                    4
                )
            }
            1 -> {
                addSystemInit(navigator, composer, 0)
                ThemeSelectScreen(RouteNavigationAction(key, navigationBackStack, 2), composer, 0)
            }
            2 -> {
                addSystemInit(navigator, composer, 0)
                // The four SettingsNavigationAction kinds open theme select, locale select, about
                // page and auth/main, in that order. ViewModelActions kind 1 opens profile
                // settings for a given UserInfo.
                SettingsScreen(
                    null,
                    SettingsNavigationAction(key, 0),
                    SettingsNavigationAction(key, 1),
                    SettingsNavigationAction(key, 2),
                    SettingsNavigationAction(key, 3),
                    ViewModelActions(1, key),
                    composer,
                    0,
                    1
                )
            }
            3 -> {
                addSystemInit(navigator, composer, 0)
                LocaleSelectScreen(null, RouteNavigationAction(key, navigationBackStack, 3), composer, 0, 1)
            }
            else -> {
                addSystemInit(navigator, composer, 0)
                aboutPage(RouteNavigationAction(key, navigationBackStack, 4), composer, 0)
            }
        }
    }

    override operator fun invoke(
        composeBuilder: AnimatedContentScope,
        navigationBackStack: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Every branch makes the same call, so the per-kind choice lives only in showScreen;
        // changed is not used.
        when (kind) {
            0 -> showScreen(composeBuilder, navigationBackStack, composer)
            1 -> showScreen(composeBuilder, navigationBackStack, composer)
            2 -> showScreen(composeBuilder, navigationBackStack, composer)
            3 -> showScreen(composeBuilder, navigationBackStack, composer)
            else -> showScreen(composeBuilder, navigationBackStack, composer)
        }
    }
}
