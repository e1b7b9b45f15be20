package dimensions

import androidx.compose.ui.unit.dp

/** Sizes the screens share. */
object Dimensions {
    /** The bottom bar's height (73 dp), kept free below a screen's content. */
    val bottomBarPadding = 73.dp
}
