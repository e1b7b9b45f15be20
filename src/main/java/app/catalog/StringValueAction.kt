/*
 * Opens value via the UriHandler, prefixed with "tel:" when action is 0, otherwise unchanged.
 */
package app.catalog

import androidx.compose.ui.platform.UriHandler

class StringValueAction(
    private val target: UriHandler,
    private val value: String,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        if (action == 0) target.openUri("tel:$value") else target.openUri(value)
    }
}
