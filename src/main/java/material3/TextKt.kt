@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Material 3's Text in its compiled form, as the app's lowered composable bodies call it; it hands on
 * to the served Text.
 */
object TextKt {
    /**
     * Material 3's Text(String, …, minLines, …) in its compiled form: colours and text units as
     * packed Longs, TextOverflow as its Int, then the composer, two changed-flag words and the
     * mask of defaulted arguments (bit 1 modifier … bit 16 style), where a set bit takes Text's
     * own default. It hands on through a composable lambda, which the Compose compiler makes a
     * (Composer, Int) function.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else TextUnit(fontSize),
                fontStyle = if (defaults and 16 != 0) null else fontStyle,
                fontWeight = if (defaults and 32 != 0) null else fontWeight,
                fontFamily = if (defaults and 64 != 0) null else fontFamily,
                letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
                textDecoration = if (defaults and 256 != 0) null else textDecoration,
                textAlign = if (defaults and 512 != 0) null else textAlign,
                lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (defaults and 2048 != 0) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (defaults and 4096 != 0) true else softWrap,
                maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 16384 != 0) 1 else minLines,
                onTextLayout = if (defaults and 32768 != 0) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                style = if (defaults and 65536 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
