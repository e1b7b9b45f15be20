package app.nav

/**
 * The shared navigate options under the name AuthMainNavigation gives them: auth/main is opened
 * with option0, as AuthNavAdapter opens it.
 */
object NavOptionLambdas {
    @JvmField
    val authMainOptions: NavigateOptions = NavigateOptions.option0
}
