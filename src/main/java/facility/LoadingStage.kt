package facility

import app.facility.State

/**
 * Reducers of the facility card's loading flag.
 */
object LoadingStage {
    /** Sets isLoading; mask 30 keeps every other field. */
    @JvmField
    val started: (State) -> State = { State.copy(it, true, null, false, 30) }
}
