/*
 * Defines the sheet's drag anchors in pixels for each panel mode, converting the three dp values
 * with the supplied density, and serves as the builder block given to DraggableAnchors.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density

class AnchorsInitializer(
    private val density: Density,
    private val topAnchor: androidx.compose.ui.unit.Dp,
    private val middleAnchor: androidx.compose.ui.unit.Dp,
    private val bottomAnchor: androidx.compose.ui.unit.Dp
) : kotlin.jvm.functions.Function1<DraggableAnchorsConfig<PanelMode>, Unit> {
    override operator fun invoke(config: DraggableAnchorsConfig<PanelMode>) {
        with(config) {
            with(density) {
                // Example at density 2 with top 600dp, middle 100dp and bottom 300dp: BOTTOM lands
                // at 1200 − 200 = 1000px, PART at 1200 − 600 = 600px, and FULL at 0.
                PanelMode.BOTTOM at topAnchor.toPx() - middleAnchor.toPx()
                PanelMode.PART at topAnchor.toPx() - bottomAnchor.toPx()
                PanelMode.FULL at 0f
            }
        }
    }
}
