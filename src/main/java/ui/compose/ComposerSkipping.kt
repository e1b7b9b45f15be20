// Compose runtime's Composer.skipping under the name the lowered bodies of this package call.
package ui.compose

import androidx.compose.runtime.Composer

internal fun Composer.isSkipping(): Boolean = skipping
