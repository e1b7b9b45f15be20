package y4

// Obfuscated name for navigation's NavBackStackEntry.
typealias l_2 = androidx.navigation.NavBackStackEntry
