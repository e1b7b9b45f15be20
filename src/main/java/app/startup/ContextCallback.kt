/*
 * Context callback that always returns an empty list and ignores the context.
 */
package app.startup

import android.content.Context

internal object ContextCallback : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }
}
