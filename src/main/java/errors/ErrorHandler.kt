package errors

/**
 * Receives every failed call of the network layer (see ResultAdapterFactory).
 */
interface ErrorHandler
