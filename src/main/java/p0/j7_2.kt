// Invented name for Material 3's SnackbarResult.
package p0

typealias j7_2 = androidx.compose.material3.SnackbarResult
