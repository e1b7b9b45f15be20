// Invented name for kotlinx.collections.immutable's internal indexSegment, served as Compose runtime's internal copy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment

internal fun Int.indexAt(shift: Int): Int = indexSegment(this, shift)
