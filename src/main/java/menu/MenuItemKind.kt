package menu

import com.elvemex.halal.mobile.R

/** The home menu's tiles, each with its title and picture. */
enum class MenuItemKind(val title: Int, val image: Int) {
    SERVICES(R.string.services, R.drawable.else_category),
    CAFE_AND_RESTAURANTS(R.string.cafe_and_restaurants, R.drawable.shops_category),
}
