package app.navigation

import androidx.navigation.NavBackStackEntry
import app.router.NavigationHost
import kotlin.jvm.internal.Lambda

/**
 * Every kind calls entry.push with the same back stack entry. Kind only tells instances apart.
 */
class RouteNavigationAction(
    @JvmField val entry: NavigationHost,
    @JvmField val navigator: NavBackStackEntry,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    fun perform() {
        when (kind) {
            0 -> entry.push(navigator)
            1 -> entry.push(navigator)
            2 -> entry.push(navigator)
            3 -> entry.push(navigator)
            else -> entry.push(navigator)
        }
    }

    override operator fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            2 -> perform()
            3 -> perform()
            else -> perform()
        }
    }
}
