/*
 * Rebuilds the sheet's anchors through AnchorsInitializer whenever the measured size changes. It
 * then hands them to the drag state together with a panel mode carried over from the current one.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package map.screen

import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.ui.unit.IntSize

class DraggableStateUpdater(
    private val sheet: MapSheetState,
    private val density: androidx.compose.ui.unit.Density,
    private val topAnchor: androidx.compose.ui.unit.Dp,
    private val middleAnchor: androidx.compose.ui.unit.Dp,
    private val bottomAnchor: androidx.compose.ui.unit.Dp
): Function1<IntSize, Unit> {
    /**
     * The size is ignored, and the anchors are rebuilt from the dp values on every size change.
     */
    override operator fun invoke(size: IntSize) {
        // A fresh initializer is built on each call, so the anchors always come from the dp values
        // this updater was constructed with.
        val newAnchors =
            DraggableAnchors<PanelMode> { AnchorsInitializer(density, topAnchor, middleAnchor, bottomAnchor).invoke(this) }

        val migratedPanelMode =
            sheet.anchoredDraggableState.currentValue.let { current ->
                when (current) {
                    PanelMode.BOTTOM -> {
                        // BOTTOM falls back to PART only when the new anchors lack PART;
                        // AnchorsInitializer always defines PART, so with these anchors BOTTOM is
                        // kept.
                        if (newAnchors.hasAnchorFor(PanelMode.PART)) {
                            PanelMode.BOTTOM
                        } else {
                            PanelMode.PART
                        }
                    }

                    PanelMode.PART -> {
                        PanelMode.PART
                    }

                    PanelMode.FULL -> {
                        PanelMode.FULL
                    }
                }
            }

        // Replaces the anchors and sets the migrated mode as the target in one call, so the
        // state's value is one that the new anchor set defines.
        sheet.anchoredDraggableState.updateAnchors(
            newAnchors,
            migratedPanelMode,
        )
    }
}
