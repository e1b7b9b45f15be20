package app.core

/** The auth graph's destinations (only its main page is named by the code). */
enum class AuthDestination {
    MAIN,
}
