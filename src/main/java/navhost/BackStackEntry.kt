package navhost

// Invented name for navigation's NavBackStackEntry.
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
