/*
 * Navigator that also keeps the bottom sheet scaffold state and picks a NavigationActions
 * implementation per Screen. The navController passed in goes to the Navigator superclass, and
 * controllerOf reads it back to build each helper. Every call creates a new helper object, so
 * callers get no cached instance.
 */
package app.navigation;

import app.destinations.Screen;
import app.nav.AuthNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.nav.FifthScreenActions;
import app.nav.HomeNavigator;
import app.nav.NavigationActions;
import app.nav.NavigationHelper;
import app.nav.Navigator;
import app.router.NavigationHost;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.BottomSheetScaffoldState;

import androidx.navigation.NavHostController;

public final class ScaffoldNavigator extends Navigator {
    public final BottomSheetScaffoldState scaffoldState;

    public ScaffoldNavigator(BottomSheetScaffoldState scaffoldState, NavHostController navController, CoroutineScope coroutineScope) {
        // The superclass receives navController before the null checks run, because the super call
        // has to come first in a Java constructor.
        super(navController);
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.scaffoldState = scaffoldState;
    }

    public final NavigationActions controllerOf(Screen screen) {
        // The choice rests on enum ordinal position, so reordering or inserting Screen constants
        // silently changes which helper each screen gets.
        int ordinal = screen.ordinal();
        NavHostController navController = this.navController;
        switch (ordinal) {
            case 0: return new NavigationHelper(navController);
            case 1: return new HomeNavigator(navController);
            case 2: return new AuthNavigator(navController);
            case 3: return new NavigationHost(navController);
            case 4: return new FifthScreenActions(navController);
            case 5: throw new kotlin.NotImplementedError();
            case 6: throw new kotlin.NotImplementedError();

            // Any ordinal outside 0 to 6 reaches this branch and throws
            // NoWhenBranchMatchedException.
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
