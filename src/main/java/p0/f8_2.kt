package p0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * The app's code calls Material 3's Text under this name.
 */
object f8_2 {
    @Composable
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = LocalTextStyle.current,
        textAlign: TextAlign? = null,
    ) = Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
}
