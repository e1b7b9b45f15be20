package z8;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;

import app.router.RouteArgsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's code calls Kotlin's checks under this name; each member hands on to Intrinsics.
 */
public final class e_2 {
    private e_2() {
    }

    public static void L(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean x(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The registered form of a route argument (app.router.routeArgPattern). */
    public static String L0(String name) {
        return RouteArgsKt.routeArgPattern(name, true);
    }

    /** A route argument with a value (app.router.routeArgument). */
    public static String z0(String name, String value) {
        return RouteArgsKt.routeArgument(name, value, true);
    }

    /** navArgument(name, builder). */
    public static NamedNavArgument y0(String name, Function1<? super NavArgumentBuilder, Unit> builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
