package app.router

import app.nav.NavigateOptions

/**
 * The shared navigate options under the names NavigateAction gives them; both set launchSingleTop
 * only, as every option of a home route but the search's does.
 */
object NavOptionsPresets {
    @JvmField val CREATE_FEEDBACK: NavigateOptions = NavigateOptions.option8
    @JvmField val FINANCE_CARD: NavigateOptions = NavigateOptions.option17
}
