// Invented name for Compose's Density (what MapSheetState keeps to turn its offsets into pixels).
package s2

typealias ConnectionHandler = androidx.compose.ui.unit.Density
