package app.facility

/**
 * Asks the facility screen to open the create-feedback route.
 */
object OpenFeedback : Effect()
