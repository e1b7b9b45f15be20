package app.navigation2

import androidx.compose.ui.unit.dp

/** The bottom bar's height (BottomBar.barHeight), which screens under it keep clear. */
val BottomBarHeight = 73.dp
