// Invented name for foundation's Orientation.
package s

typealias m2_2 = androidx.compose.foundation.gestures.Orientation
