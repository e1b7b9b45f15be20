/*
 * A function object that hands the Compose UriHandler a fixed address chosen by index;
 * SettingsContent builds it with index 0.
 */
package profile_screen

import androidx.compose.ui.platform.UriHandler

// Opens one of the fixed profile links, chosen by its index.
internal class LinkClickAction(
    private val uriHandler: UriHandler,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        openLink()
    }

    private fun openLink() {
        uriHandler.openUri(
            when (index) {
                0 -> "https://files.example/2024/v1/PRIVACY_POLICY_TEXT.html"
                1 -> "https://vk.com/exampleshop"
                2 -> "https://t.me/exampleshop"
                3 -> "https://instagram.com/exampleshop"
                4 -> "https://youtube.com/@exampleshop"
                5 -> "https://rutube.ru/channel/12345678/"
                else -> "tel:88000000000"
            }
        )
    }
}
