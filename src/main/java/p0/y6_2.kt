// Invented name for Material 3's SnackbarHostState.
package p0

typealias y6_2 = androidx.compose.material3.SnackbarHostState
