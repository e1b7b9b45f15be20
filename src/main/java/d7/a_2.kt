package d7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Obfuscated name holding static helpers; u() is material-icons' Icons.AutoMirrored.Filled.ArrowBack
 * getter (an inference: the icon the app's top bars draw, with no content description). Open, as
 * app/swipe/SwipeDismissCallback.java extends the same name.
 */
open class a_2 {
    companion object {
        @JvmStatic
        fun u(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    }
}
