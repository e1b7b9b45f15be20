package app.router

import app.nav.NavigateOptions as SharedOptions

/**
 * The shared navigate options (app.nav.NavigateOptions) under the names the profile and favourite
 * actions give them. Every option these routes get sets launchSingleTop only; the route's own
 * number is not known, so each takes one of the variants that do that (auth/main option0 and
 * favorite/feedback option2, as AuthNavAdapter and FeedbackNavAdapter open them).
 */
object NavigateOptions {
    @JvmField val themeSelect: SharedOptions = SharedOptions.option12
    @JvmField val localeSelect: SharedOptions = SharedOptions.option13
    @JvmField val aboutPage: SharedOptions = SharedOptions.option14
    @JvmField val authMain: SharedOptions = SharedOptions.option0
    @JvmField val favoriteFeedback: SharedOptions = SharedOptions.option2
    @JvmField val profileSettings: SharedOptions = SharedOptions.option16
}
