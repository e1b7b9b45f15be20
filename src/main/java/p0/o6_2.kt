// Invented name for Material 3's SheetState (the modal bottom sheet's state).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package p0

typealias o6_2 = androidx.compose.material3.SheetState
