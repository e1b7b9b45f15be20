package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text in one of the theme's packed colours (see app.theme.ExtendedColorScheme). */
@Composable
fun ColoredText(text: String, style: TextStyle, color: Long) {
    Text(text = text, color = Color(color.toULong()), style = style)
}
