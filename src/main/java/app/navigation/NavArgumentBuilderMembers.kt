// Shrunk members of navigation's NavArgumentBuilder: a() makes the argument a string (as HomeGraph's stringArgument does), a.a its nullable flag.
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal fun NavArgumentBuilder.a() {
    type = NavType.StringType
}

/** The builder's nullable flag under the shrunk field name `a`. */
internal class NavArgumentFlags(private val builder: NavArgumentBuilder) {
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

internal val NavArgumentBuilder.a: NavArgumentFlags get() = NavArgumentFlags(this)
