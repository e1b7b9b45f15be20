package ui.compose

import effect.DisposeAction

/**
 * Shows the popup when the effect starts, or dismisses it on a dismiss event when the state allows it.
 */
class PopupEventHandler(
    private val popup: PopupState,
    private val eventType: Int
) : (Any?) -> Any {
    override fun invoke(event: Any?): Any {
        return when (eventType) {
            0 -> {
                popup.show()
                // Type 0 shows the popup and returns a dispose action for it; other types return
                // Unit.
                DisposeAction(8, popup)
            }

            else -> {
                // Dismissal happens only while the state is enabled.
                if (popup.state.isEnabled) {
                    popup.onDismiss()
                }
                Unit
            }
        }
    }
}
