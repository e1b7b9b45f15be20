/*
 * Shows the error event's message in a snackbar, suspending until the snackbar is dismissed.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import events.ErrorEvent

internal suspend fun noticeTextCoroutine(notifier: SnackbarHostState, event: ErrorEvent) {
    notifier.showSnackbar(event.message)
}
