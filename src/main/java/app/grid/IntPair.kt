// Invented name for foundation's LazyGridState (GridLambda kind 2 rebuilds one from its saved first visible item index and offset).
package app.grid

typealias IntPair = androidx.compose.foundation.lazy.grid.LazyGridState
