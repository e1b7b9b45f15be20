package app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elvemex.halal.mobile.R

/**
 * The bottom bar's tabs, in bar order. [route] is the tab's graph: a tap navigates there and its
 * start route opens; the tab is highlighted while the current route lies in that graph.
 */
enum class BottomTab(val route: String, @StringRes val title: Int, @DrawableRes val imageVector: Int) {
    MAIN("home", R.string.tab_main, R.drawable.tab_main),
    SUPPORT("support", R.string.tab_support, R.drawable.tab_support),
    FAVORITE("favorite", R.string.tab_favorite, R.drawable.tab_favorite),
    PROFILE("profile", R.string.tab_profile, R.drawable.tab_profile),
    MAP("map", R.string.tab_map, R.drawable.tab_map),
}
