package events

/**
 * An app-wide event that EventProcessor publishes to the bottom-event layer.
 */
abstract class Event
