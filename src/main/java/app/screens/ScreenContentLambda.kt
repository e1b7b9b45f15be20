/*
 * Builds the composable content for three screens from one class: the bottom event sheet, the
 * favourites body and the layered map layout. Each public constructor tags its kind and stores its
 * arguments in the shared generic slots in a fixed order. invoke then casts the slots back for
 * that kind, so the meaning of a slot depends on which constructor ran. The invoke argument is
 * unused by kind 0, must be PaddingValues for kind 1 and must be a BoxWithConstraintsScope for
 * kind 2.
 */
package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.b_2
import animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvemex.halal.bottom_event_feature.BottomEventSheetContent
import com.elvemex.halal.bottom_event_feature.BottomEventViewModel
import com.elvemex.halal.favorite_screen.FavoriteItemsList
import com.elvemex.halal.favorite_screen.FavoriteListFooter
import com.elvemex.halal.favorite_screen.FavoriteListHeader
import com.elvemex.halal.favorite_screen.FavoriteScreenBody
import com.elvemex.halal.favorite_screen.FavoriteScreenState
import com.elvemex.halal.favorite_screen.FavoriteScreenViewModel
import com.elvemex.halal.favorite_screen.authButtonContent
import com.elvemex.halal.favorite_screen.favoriteItemKey
import com.elvemex.halal.map_screen.MapFullContent
import com.elvemex.halal.map_screen.MapLayoutMode
import com.elvemex.halal.map_screen.MapLayoutState
import com.elvemex.halal.map_screen.MapOverlayContent
import com.elvemex.halal.map_screen.MapScreenViewModel
import com.elvemex.halal.map_screen.MapSlideOffsets
import com.elvemex.halal.map_screen.mapCollapsedContent
import com.elvemex.halal.mobile.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

// kind 0: bottom event sheet, kind 1: favorites screen body, kind 2: map screen layers
private class ScreenContentLambda private constructor(
    private val kind: Int,
    private val layoutState: State<*>,
    private val modelOrAction: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val scopeOrModel: Any?,
) {
    /**
     * Map constructor: the view model goes in modelOrAction, the map state in primary, the sheet
     * scroll state in secondary and the scope in scopeOrModel. The else branch of invoke reads
     * them back in that order, so swapping slots here only fails at composition time.
     */
    constructor(
        mapState: MapLayoutState,
        scope: CoroutineScope,
        sheetScrollState: ScrollState,
        layoutState: State<*>,
        model: MapScreenViewModel,
    ) : this(2, layoutState, model, mapState, sheetScrollState, scope)

    /**
     * Bottom event constructor: the action callback goes in modelOrAction and the focus manager in
     * primary, matching the kind 0 casts.
     */
    constructor(
        layoutState: State<*>,
        focusManager: FocusManager,
        model: BottomEventViewModel,
        scope: CoroutineScope,
        onAction: () -> Unit,
    ) : this(0, layoutState, onAction, focusManager, model, scope)

    /**
     * Favourites constructor: here scopeOrModel holds the view model and modelOrAction the auth
     * callback, the reverse of the map layout's slot use.
     */
    constructor(
        onItemClick: (Any?) -> Unit,
        layoutState: State<*>,
        listState: LazyListState,
        model: FavoriteScreenViewModel,
        onAuthClick: () -> Unit,
    ) : this(1, layoutState, onAuthClick, onItemClick, listState, model)

    /**
     * The suppression covers the function-type casts, whose parameter and return types cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?) {
        // Any kind other than 0 or 1 falls to the map layout; the only other kind set by a public
        // constructor is 2.
        when (kind) {
            0 -> {
                val focusManager = primary as FocusManager
                val model = secondary as BottomEventViewModel
                val scope = scopeOrModel as CoroutineScope
                val onAction = modelOrAction as () -> Unit
                // The column is clipped to the sheet's expanded shape, and the Surface below uses
                // the same shape, so its tonal elevation tint stays inside that outline.
                Column(
                    modifier = a_2.k(d_2.c.clip(BottomSheetDefaults.ExpandedShape)),
                    verticalArrangement = Arrangement.d,
                    horizontalAlignment = Alignment.l,
                ) {
                    Surface(
                        shape = BottomSheetDefaults.ExpandedShape,
                        color = MaterialTheme.colorScheme.v,
                        tonalElevation = BottomSheetDefaults.Elevation,
                    ) {
                        // All stored kind 0 slots are forwarded unchanged; this branch ignores the
                        // invoke argument.
                        BottomEventSheetContent(layoutState, focusManager, model, scope, onAction)
                    }
                }
            }
            // The favourites body (FavoriteScreenBody) casts each slot back for kind 1.
            1 -> FavoriteScreenBody(
                p1 as PaddingValues, layoutState, primary as (Any?) -> Unit, secondary as LazyListState,
                scopeOrModel as FavoriteScreenViewModel, modelOrAction as () -> Unit,
            )
            else -> {
                // Each slot is cast back as the map constructor stored it, and a mismatch throws
                // during composition.
                val mapState = primary as MapLayoutState
                val sheetScrollState = secondary as ScrollState
                val scope = scopeOrModel as CoroutineScope
                val model = modelOrAction as MapScreenViewModel
                // The argument must be the scope of the enclosing constraints layout, which
                // supplies the align modifier used by the three boxes; any other argument throws.
                with(p1 as BoxWithConstraintsScope) {
                    // Full-mode content is pinned to the top start and slides vertically with the
                    // full enter and exit offsets. It is visible only while the mode equals FULL.
                    Box(modifier = Modifier.align(Alignment.TopStart)) {
                        AnimatedVisibility(
                            visible = mapState.mode == MapLayoutMode.FULL,
                            enter = EnterExitTransitionKt.slideInVertically(MapSlideOffsets.fullEnter),
                            exit = EnterExitTransitionKt.slideOutVertically(MapSlideOffsets.fullExit),
                        ) {
                            MapFullContent(scope, sheetScrollState, mapState)
                        }
                    }
                    // The collapsed content uses the opposite condition and is visible in every
                    // mode except FULL, so on a mode switch one layer animates out while the other
                    // animates in.
                    Box(modifier = Modifier.align(Alignment.d)) {
                        AnimatedVisibility(
                            visible = mapState.mode != MapLayoutMode.FULL,
                            enter = b_2.b(null, 3),
                            exit = b_2.c(null, 3),
                            content = mapCollapsedContent,
                        )
                    }
                    // The overlay shares the FULL condition with the top layer but has its own
                    // slide offsets, so both appear and leave together. Because this box is
                    // declared last, it draws above the other two.
                    Box(modifier = Modifier.align(Alignment.c)) {
                        AnimatedVisibility(
                            visible = mapState.mode == MapLayoutMode.FULL,
                            enter = EnterExitTransitionKt.slideInVertically(MapSlideOffsets.overlayEnter),
                            exit = EnterExitTransitionKt.slideOutVertically(MapSlideOffsets.overlayExit),
                        ) {
                            MapOverlayContent(layoutState, model)
                        }
                    }
                }
            }
        }
    }
}
