// Invented name for Compose UI's Composer.materialize (composed modifiers made concrete).
package materializer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier

fun Composer.materialize(modifier: Modifier): Modifier = materializeModifier(modifier)
