package auth

/** The name AuthNavAdapter gives the auth graph's destinations (app.core.AuthDestination). */
typealias AuthScreen = app.core.AuthDestination
