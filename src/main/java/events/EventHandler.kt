package events

/**
 * Takes app-wide events and errors from view models and the network layer.
 */
interface EventHandler {
    fun handleEvent(event: Event)

    fun handleError(errorEvent: ErrorEvent)
}
