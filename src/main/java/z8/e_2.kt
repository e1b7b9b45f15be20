package z8

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import app.nav.Checks
import app.router.routeArgPattern
import app.router.routeArgument
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The app's code calls Kotlin's checks and coroutine helpers under this name; each member hands on
 * to Intrinsics, Result or kotlinx.coroutines.
 */
object e_2 {
    @JvmStatic
    fun L(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun x(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** runBlocking: runs the suspend block on this thread and gives its result. */
    @JvmStatic
    fun M0(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)

    /** Result's throwOnFailure on a coroutine's resume value. */
    @JvmStatic
    fun X0(result: Any?) = Checks.throwOnFailure(result)

    /** The registered form of a route argument (app.router.routeArgPattern). */
    @JvmStatic
    fun L0(name: String): String = routeArgPattern(name, true)

    /** A route argument with a value (app.router.routeArgument). */
    @JvmStatic
    fun z0(name: String, value: String): String = routeArgument(name, value, true)

    /** navArgument(name, builder). */
    @JvmStatic
    fun y0(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = navArgument(name, builder)
}
