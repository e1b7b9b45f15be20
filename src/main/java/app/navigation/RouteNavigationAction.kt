/*
 * Wraps a host and a back stack entry in a no-argument callback that a screen calls to navigate.
 * Invoking it hands the stored entry to host.push.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import app.router.NavigationHost
import kotlin.jvm.internal.Lambda

/**
 * Every kind calls host.push with the same back stack entry. Kind only tells instances apart.
 */
class RouteNavigationAction(
    @JvmField val host: NavigationHost,
    @JvmField val entry: NavBackStackEntry,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    fun perform() {
        when (kind) {
            0 -> host.push(entry)
            1 -> host.push(entry)
            2 -> host.push(entry)
            3 -> host.push(entry)
            else -> host.push(entry)
        }
    }

    /**
     * Each kind goes through perform, so changing what a callback does only means editing perform.
     */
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
