/*
 * Composable content lambda whose behaviour depends on id. Id 0 draws nothing, and any other id
 * draws the navigation icon with no content description. The two companion instances cover both
 * cases, so callers can reuse them instead of allocating new ones.
 */
package app.facility

import androidx.compose.runtime.Composer
import app.auth.navigationIcon

class ContentLambda(private val id: Int) : (Composer, Int) -> Unit {

    fun content(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The icon is skipped only when the changed bits show no input changed and the
                // composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                material3.IconKt.Icon(navigationIcon(), null, null, 0L, composer, 48, 12)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    companion object {
        @JvmField val ZERO_INSTANCE = ContentLambda(0)

        @JvmField val ONE_INSTANCE = ContentLambda(1)
    }
}
