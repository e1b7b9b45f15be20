/*
 * Three function-object handlers over Any?: ERROR_HANDLER always throws a NullPointerException,
 * while NO_OP_HANDLER and DEFAULT_HANDLER ignore their argument and return null.
 */
package app.services.component

internal enum class EffectHandlerFunction() : (Any?) -> Any? {
    ERROR_HANDLER {
        override fun invoke(p1: Any?): Any? {
            // Every call fails the non-null check on the effect
            throw NullPointerException("effect")
        }
    },

    NO_OP_HANDLER {
        override fun invoke(p1: Any?): Any? {
            return null
        }
    },
    DEFAULT_HANDLER {
        override fun invoke(p1: Any?): Any? {
            return null
        }
    }
}
