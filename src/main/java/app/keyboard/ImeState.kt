package app.keyboard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/** Whether the IME currently has a non-zero bottom inset. */
@Composable
fun rememberImeState(): State<Boolean> = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
