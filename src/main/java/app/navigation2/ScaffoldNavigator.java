package app.navigation2;

import app.nav.Checks;
import app.nav.FifthScreenActions;
import app.nav.FourthScreenActions;
import app.nav.NavigationActions;
import app.nav.NavigationHelper;
import app.nav.Navigator;
import app.nav.SecondScreenActions;
import app.nav.ThirdScreenActions;

import kotlinx.coroutines.CoroutineScope;

import p0.v1_2;

import y4.c0_2;

public final class ScaffoldNavigator extends Navigator {
    public final v1_2 scaffoldState;

    /**
     * The coroutine scope is null-checked but not kept.
     */
    public ScaffoldNavigator(v1_2 scaffoldState, c0_2 navController, CoroutineScope coroutineScope) {
        // super runs before the null checks, so a null navController reaches the parent
        // constructor first.
        super(navController);
        Checks.checkNotNullParameter(scaffoldState, "scaffoldState");
        Checks.checkNotNullParameter(navController, "navController");
        Checks.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.scaffoldState = scaffoldState;
    }

    /**
     * Dispatches on ordinal, so reordering Screen constants changes which actions each screen
     * gets.
     */
    public final NavigationActions controllerOf(Screen screen) {
        int ordinal = screen.ordinal();
        c0_2 navController = this.navController;
        switch (ordinal) {
            case 0: return new NavigationHelper(navController);
            case 1: return new SecondScreenActions(navController);
            case 2: return new ThirdScreenActions(navController);
            case 3: return new FourthScreenActions(navController);
            case 4: return new FifthScreenActions(navController);
            // Ordinals 5 and 6 have no actions object and always throw.
            case 5: throw new fa.h_2();
            case 6: throw new fa.h_2();

            // Reached for any ordinal above 6.
            default: throw new c2.d_2();
        }
    }
}
