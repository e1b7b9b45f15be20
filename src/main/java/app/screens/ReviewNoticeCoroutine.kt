/*
 * Shows a fixed moderation notice in a snackbar, suspending until it is dismissed.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState

internal suspend fun reviewNoticeCoroutine(notifier: SnackbarHostState) {
    notifier.showSnackbar("Ваш отзыв отправлен на модерацию")
}
