package app.grid

/** Two grid numbers (GridLambda kind 2 reads them from a list). */
data class IntPair(val first: Int, val second: Int)
