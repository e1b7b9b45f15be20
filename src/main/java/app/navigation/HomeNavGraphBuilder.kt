/*
 * One class plays three roles, picked by kind. Kind 0 registers the home navigation graph on a
 * NavGraphBuilder, one composable route per screen. Kind 1 launches a sort job for a chosen
 * SortParameter and attaches a completion callback. Kinds 2 and above pass a cancelled element to
 * a callback through onCancellation. The three constructor slots are untyped and reread with
 * different casts in each role, so a builder made for one kind cannot be invoked as another.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.callbacks.CompletionActions
import app.category.SortSheetJob
import app.home.MainScreenContent
import app.router.HomeRouter
import app.router.routeArgPattern
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.services_screen.component.card.ServicesCategoryViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import runtime.internal.ComposableLambdaImpl

/**
 * For kind 0, scope is the setup object, paddingValues is a content callback and navigator is the
 * HomeRouter. For kind 1 they are the CoroutineScope, the sort job's argument and the
 * ServicesCategoryViewModel. The secondary constructor fills them as element, callback and context
 * with kind 3.
 */
class HomeNavGraphBuilder(
    @JvmField val scope: Any?,
    @JvmField val paddingValues: Any?,
    @JvmField val navigator: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Handler that hands an element which could not be delivered to its callback
    constructor(onUndeliveredElement: (Any?) -> Any?, element: Any?, context: CoroutineContext) :
        this(element, onUndeliveredElement, context, 3)

    /**
     * Passes the callback and the element to fb.g1_2.r. Any non-null Throwable it returns goes to
     * handleCoroutineException with the stored context instead of being thrown, so the failure
     * reaches the context's exception handler rather than the caller.
     */
    fun onCancellation(cause: Throwable?) {
        when (kind) {
            2 -> {
                // In kind 2, nothing is called when the element is the very object eb.f_2.l,
                // compared by reference. The callback and the context are then read out of fields
                // of the two other slots instead of being stored directly.
                if (scope !== eb.f_2.l) {
                    val onUndeliveredElement = (paddingValues as eb.d_2).b
                    val context = (navigator as jb.f_2).a
                    val exception = fb.g1_2.r(onUndeliveredElement, scope, null)
                    if (exception != null) {
                        handleCoroutineException(context, exception)
                    }
                }
            }
            else -> {
                // These unchecked casts hold for instances built by the secondary constructor,
                // where the callback and the context sit directly in the slots.
                val onUndeliveredElement = paddingValues as (Any?) -> Any?
                val context = navigator as CoroutineContext
                val exception = fb.g1_2.r(onUndeliveredElement, scope, null)
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as NavGraphBuilder
                val setup = scope as ya.f_2
                val router = navigator as HomeRouter
                // The main screen gets the content callback from paddingValues. Every other route
                // gets a HomeRouteContent with its own kind, sharing the same setup and router.
                val mainContent = MainScreenContent(setup, paddingValues as (Any?) -> Any?, router, 2)
                builder.composable(
                    route = "home/main",
                    exitTransition = HomeNavLambdas.mainExit,
                    content = ComposableLambdaImpl(-143480986, mainContent, true)
                )
                builder.composable(
                    route = "home/finance",
                    enterTransition = HomeNavLambdas.financeEnter,
                    exitTransition = FinanceNavLambdas.financeExit,
                    popEnterTransition = FinanceNavLambdas.financePopEnter,
                    content = ComposableLambdaImpl(-794097521, HomeRouteContent(setup, router, 8), true)
                )
                // The bank_id placeholder that routeArgPattern appends must match the navArgument
                // name, because Navigation fills arguments by name from the route template.
                builder.composable(
                    route = "home/finance_card" + routeArgPattern("bank_id"),
                    arguments = listOf(navArgument("bank_id", FinanceNavLambdas.bankIdArgument)),
                    enterTransition = FinanceNavLambdas.financeCardEnter,
                    exitTransition = FinanceNavLambdas.financeCardExit,
                    popEnterTransition = CardNavLambdas.financeCardPopEnter,
                    content = ComposableLambdaImpl(1316593838, HomeRouteContent(setup, router, 0), true)
                )
                // The description route takes two arguments. The second pattern is built with
                // first = false, so swapping the two routeArgPattern calls would change the route
                // string.
                builder.composable(
                    route = "home/finance_card_description" + routeArgPattern("description") + routeArgPattern("title", first = false),
                    arguments = listOf(
                        navArgument("description", CardNavLambdas.descriptionArgument),
                        navArgument("title", CardNavLambdas.titleArgument)
                    ),
                    enterTransition = CardNavLambdas.cardDescriptionEnter,
                    exitTransition = CardNavLambdas.cardDescriptionExit,
                    popEnterTransition = CardNavLambdas.cardDescriptionPopEnter,
                    content = ComposableLambdaImpl(-867682099, HomeRouteContent(setup, router, 1), true)
                )
                builder.composable(
                    route = "home/services",
                    exitTransition = HomeNavLambdas.servicesExit,
                    content = ComposableLambdaImpl(1243009260, HomeRouteContent(setup, router, 2), true)
                )
                // arg_facility_type is declared separately here and in the search route, each with
                // its own argument builder, so the two declarations can differ.
                builder.composable(
                    route = "home/services/category" + routeArgPattern("services_category")
                        + routeArgPattern("arg_facility_type", first = false),
                    arguments = listOf(
                        navArgument("services_category", HomeNavLambdas.servicesCategoryArgument),
                        navArgument("arg_facility_type", HomeNavLambdas.categoryFacilityTypeArgument)
                    ),
                    enterTransition = HomeNavLambdas.categoryEnter,
                    exitTransition = HomeNavLambdas.categoryExit,
                    content = ComposableLambdaImpl(-941266677, HomeRouteContent(setup, router, 3), true)
                )
                // Search sets no transitions, so composable's default animations apply to it.
                builder.composable(
                    route = "home/search" + routeArgPattern("arg_query") + routeArgPattern("arg_facility_type", first = false),
                    arguments = listOf(
                        navArgument("arg_query", HomeNavLambdas.queryArgument),
                        navArgument("arg_facility_type", HomeNavLambdas.searchFacilityTypeArgument)
                    ),
                    content = ComposableLambdaImpl(1169424682, HomeRouteContent(setup, router, 4), true)
                )
                builder.composable(
                    route = "home/facility" + routeArgPattern("facility_id"),
                    arguments = listOf(navArgument("facility_id", HomeNavLambdas.facilityIdArgument)),
                    enterTransition = HomeNavLambdas.facilityEnter,
                    exitTransition = HomeNavLambdas.facilityExit,
                    popEnterTransition = HomeNavLambdas.facilityPopEnter,
                    content = ComposableLambdaImpl(-1014851255, HomeRouteContent(setup, router, 5), true)
                )
                // Feedback and create_feedback both take facility_id but set no
                // popEnterTransition, unlike the facility route.
                builder.composable(
                    route = "home/feedback" + routeArgPattern("facility_id"),
                    arguments = listOf(navArgument("facility_id", HomeNavLambdas.feedbackFacilityIdArgument)),
                    enterTransition = HomeNavLambdas.feedbackEnter,
                    exitTransition = HomeNavLambdas.feedbackExit,
                    content = ComposableLambdaImpl(1095840104, HomeRouteContent(setup, router, 6), true)
                )
                builder.composable(
                    route = "home/create_feedback" + routeArgPattern("facility_id"),
                    arguments = listOf(navArgument("facility_id", HomeNavLambdas.createFeedbackFacilityIdArgument)),
                    enterTransition = HomeNavLambdas.createFeedbackEnter,
                    exitTransition = HomeNavLambdas.createFeedbackExit,
                    content = ComposableLambdaImpl(-1088435833, HomeRouteContent(setup, router, 7), true)
                )
            }
            1 -> {
                // The completion handler runs once the launched job finishes for any reason,
                // including failure or cancellation. It gets the view model and the chosen sort,
                // so follow-up work happens even when sorting did not finish.
                val sort = value as SortParameter
                (scope as CoroutineScope).launch(block = SortSheetJob(paddingValues as x.q0_2, null))
                    .invokeOnCompletion(CompletionActions(navigator as ServicesCategoryViewModel, 20, sort))
            }
            2 -> onCancellation(value as Throwable?)
            else -> onCancellation(value as Throwable?)
        }
        // Every kind returns Unit; only the side effects matter.
        return Unit
    }
}
