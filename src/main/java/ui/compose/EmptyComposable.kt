/*
 * Composable bodies with no content of their own: both types only skip to the group end when the
 * changed bits masked with 0xb equal 2 and the composer is skipping.
 */
package ui.compose

import androidx.compose.runtime.Composer

/**
 * Empty composable content; only skips its group when nothing changed.
 */
class EmptyComposable(private val type: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (type == 0) {
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        } else {
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Two shared instances cover both types, so callers need not allocate new ones.
     */
    companion object {
        val NO_OP_FIRST = EmptyComposable(0)
        val NO_OP_SECOND = EmptyComposable(1)
    }
}
