/*
 * Builds reusable option lambdas for navigate and popUpTo, with one shared companion instance for
 * each variant from 0 to 22. invoke casts its argument to PopUpToBuilder for variants 9 and 15,
 * and to NavOptionsBuilder for every other variant, so passing the wrong builder throws
 * ClassCastException. Most variants only set launchSingleTop. Variant 10 also pops back to the
 * search route using option9.
 */
package app.nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.router.routeArgument

/**
 * Option lambdas for `navigate` and `popUpTo`; [variant] selects what an instance sets.
 */
class NavigateOptions(
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> (p1 as NavOptionsBuilder).applyOptions()
            9 -> {
                p1 as PopUpToBuilder
                when (variant) {
                    // Inside this branch the variant is always 9, so option9 only ever sets
                    // inclusive = true.
                    9 -> p1.inclusive = true
                    else -> p1.saveState = true
                }
            }
            10 -> (p1 as NavOptionsBuilder).applyOptions()
            11, 12, 13, 14 -> (p1 as NavOptionsBuilder).applyOptions()
            15 -> {
                p1 as PopUpToBuilder
                // Here the variant is 15, so the 9 case never matches and option15 only sets
                // saveState = true; FacilityNavigation uses it when popping to the start
                // destination.
                when (variant) {
                    9 -> p1.inclusive = true
                    else -> p1.saveState = true
                }
            }
            16, 17, 18, 19, 20, 21 -> (p1 as NavOptionsBuilder).applyOptions()
            else -> (p1 as NavOptionsBuilder).applyOptions()
        }
    }

    /**
     * Never reached for variants 9 and 15; variant 22 and any unknown value fall to the else case.
     */
    private fun NavOptionsBuilder.applyOptions() {
        when (variant) {
            0 -> launchSingleTop = true
            1 -> launchSingleTop = true
            2 -> launchSingleTop = true
            3 -> launchSingleTop = true
            4 -> launchSingleTop = true
            5 -> launchSingleTop = true
            6 -> launchSingleTop = true
            7 -> launchSingleTop = true
            8 -> launchSingleTop = true
            10 -> {
                // Only variant 10 turns launchSingleTop off. It pops to the search route pattern
                // written with its {arg_query} and {arg_facility_type} placeholders, not concrete
                // values, and option9 removes that entry as well.
                launchSingleTop = false
                popUpTo(
                    "home/search" + routeArgument("arg_query", "{arg_query}") +
                        routeArgument("arg_facility_type", "{arg_facility_type}", first = false),
                    option9
                )
            }
            11 -> launchSingleTop = true
            12 -> launchSingleTop = true
            13 -> launchSingleTop = true
            14 -> launchSingleTop = true
            16 -> launchSingleTop = true
            17 -> launchSingleTop = true
            18 -> launchSingleTop = true
            19 -> launchSingleTop = true
            20 -> launchSingleTop = true
            21 -> launchSingleTop = true
            else -> launchSingleTop = true
        }
    }

    /**
     * Instances hold no state besides variant, so one instance per variant can serve every call
     * site.
     */
    companion object {
        val option0 = NavigateOptions(0)
        val option1 = NavigateOptions(1)
        val option2 = NavigateOptions(2)
        val option3 = NavigateOptions(3)
        val option4 = NavigateOptions(4)
        val option5 = NavigateOptions(5)
        val option6 = NavigateOptions(6)
        val option7 = NavigateOptions(7)
        val option8 = NavigateOptions(8)
        val option9 = NavigateOptions(9)
        val option10 = NavigateOptions(10)
        val option11 = NavigateOptions(11)
        val option12 = NavigateOptions(12)
        val option13 = NavigateOptions(13)
        val option14 = NavigateOptions(14)
        val option15 = NavigateOptions(15)
        val option16 = NavigateOptions(16)
        val option17 = NavigateOptions(17)
        val option18 = NavigateOptions(18)
        val option19 = NavigateOptions(19)
        val option20 = NavigateOptions(20)
        val option21 = NavigateOptions(21)
        val option22 = NavigateOptions(22)
    }
}
