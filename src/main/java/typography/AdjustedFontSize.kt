package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size that ignores the system font scale: 18.sp at font scale 1.5 becomes 12.sp. */
@Composable
fun adjustedFontSize(size: TextUnit): TextUnit = (size.value / LocalDensity.current.fontScale).sp
