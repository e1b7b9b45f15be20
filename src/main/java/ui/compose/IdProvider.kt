package ui.compose

import java.util.UUID

/**
 * Provides a random id or the default test tag, selected by [idType].
 */
class IdProvider(private val idType: Int) : () -> Any {
    override fun invoke(): Any {
        return when (idType) {
            // Types 0 and 2 give a fresh UUID on every call; type 1 always gives the same fixed
            // tag.
            0 -> UUID.randomUUID()
            1 -> "DEFAULT_TEST_TAG"
            else -> UUID.randomUUID()
        }
    }

    companion object {
        val RANDOM_ID = IdProvider(0)
        val TEST_TAG = IdProvider(1)
        val SECOND_RANDOM_ID = IdProvider(2)
    }
}
