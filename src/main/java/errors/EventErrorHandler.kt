package errors

import com.elvemex.halal.halal_component.halal_api.result.Result
import events.ErrorEvent
import events.EventHandler
import handlers.ErrorReporter

/**
 * Passes each failed call on to the app's events as an ErrorEvent with the error's message.
 */
class EventErrorHandler(private val eventHandler: EventHandler) : ErrorHandler, ErrorReporter {
    override fun report(failure: Result.Failure<*>) {
        eventHandler.handleError(ErrorEvent(failure.error.message ?: failure.error.toString()))
    }
}
