package main_screen

import com.elvemex.halal.mobile.R

/**
 * The home screen's groups, each with its title and picture. FINANCE and WORK are the cards below
 * the menu; only ordinal 2 (FINANCE) opens a screen from its card.
 */
enum class ServiceGroup(val title: Int, val image: Int) {
    MOSQUE(R.string.Mosque_menu, R.drawable.mosque),
    CAFE(R.string.cafe_and_restaurants, R.drawable.shops_category),
    FINANCE(R.string.finance_title, R.drawable.invest),
    WORK(R.string.work, R.drawable.it_park),
}
