package handlers

import com.elvemex.halal.halal_component.halal_api.result.Result

/**
 * An error handler that is told of each failure before the caller gets it.
 */
interface ErrorReporter {
    fun report(failure: Result.Failure<*>)
}
