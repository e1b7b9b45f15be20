/*
 * Draws one of two Compose bodies, chosen by type: type 1 draws the auth pager page for a page
 * index, and type 0 draws a lazy vertical grid. k casts its four untyped arguments and branches on
 * type. Both constructors fill the same six fields, but each puts different objects in them, so a
 * field's meaning depends on type. The pager branch reads AuthUiState from state.value on every
 * call, and it builds its page callbacks around the AuthScreenViewModel.
 */
package app.finance.ui

import actions.ScreenAction
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import auth.AuthUiState
import auth.AuthViewModelAction
import auth_pages.AuthStartPage
import callbacks.IndexedCallback
import coroutines.z_2
import com.elvemex.halala.auth_screen.AuthConfirmPage
import com.elvemex.halala.auth_screen.AuthScreenViewModel
import content_screen.ContentViewModel
import grid_content.GridItemsContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.s_2
import r0.o3_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import z1.u2_2

/**
 * The field names describe type 1 only. For type 0, viewModel holds the grid state, coroutineScope
 * holds the ContentViewModel, onNavigateToMain holds the s_2 ref and controller holds the
 * callback.
 */
class AuthScreenContent private constructor(
    @JvmField val type: Int,
    @JvmField val state: o3_2,
    @JvmField val viewModel: Any?,
    @JvmField val coroutineScope: Any?,
    @JvmField val onNavigateToMain: Any?,
    @JvmField val controller: Any?,
) : Lambda<Any?>(4), sa.g_2 {

    /**
     * Sets type 1, and each argument goes into the field of the same name.
     */
    constructor(
        state: o3_2,
        viewModel: AuthScreenViewModel,
        coroutineScope: z_2,
        onNavigateToMain: o3_2,
        controller: u2_2
    ) : this(1, state, viewModel, coroutineScope, onNavigateToMain, controller)

    /**
     * Sets type 0 and moves the arguments into other fields (gridState into viewModel,
     * contentViewModel into coroutineScope, ref into onNavigateToMain, callback into controller).
     * The casts in k's grid branch depend on this order.
     */
    constructor(
        gridState: LazyGridState,
        contentViewModel: ContentViewModel,
        state: o3_2,
        ref: s_2,
        callback: (Any?) -> Any?
    ) : this(0, state, gridState, contentViewModel, ref, callback)

    /**
     * value is a Boolean for type 0 and a Number page index for any other type. changed must be a
     * Number, or the cast throws.
     */
    override fun k(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? {
        when (type) {
            // Grid shown inside the pull-to-refresh column
            0 -> {
                val refreshing = value as Boolean
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // When bits 0x70 of changedFlags are clear, 32 or 16 is added depending on
                // h(refreshing). For example, 0 becomes 32 or 16, while 0x40 stays 0x40.
                val flags = if ((changedFlags and 0x70) == 0) {
                    changedFlags or (if ((composerRef as ComposerImpl).h(refreshing)) 32 else 16)
                } else {
                    changedFlags
                }
                // When the masked flags equal 144 and G() returns true, U() is called and the grid
                // is not built.
                if ((flags and 0x2d1) == 144) {
                    val composerImpl = composerRef as ComposerImpl
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                val columns = x.b_2()
                val verticalSpacing: v.h_2 = v.k_2.h(12)
                val horizontalSpacing: v.h_2 = v.k_2.h(8)
                // Arguments follow LazyVerticalGrid's order, so !refreshing is userScrollEnabled:
                // the grid cannot be scrolled while refreshing. GridItemsContent gets the
                // ContentViewModel, refreshing, state, ref and callback.
                foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(
                    columns, fill, viewModel as LazyGridState, null, false, verticalSpacing, horizontalSpacing, null, !refreshing,
                    GridItemsContent(
                        coroutineScope as ContentViewModel,
                        refreshing,
                        state,
                        onNavigateToMain as s_2,
                        controller as (Any?) -> Any?
                    ),
                    composerRef, 1769520, 152
                )
                return Unit
            }
            // Auth pager: the value is the page index
            else -> {
                val page = (value as Number).toInt()
                val composerRef = composer as Composer
                // Page 0 draws the start page and page 1 draws the confirm page. Any other index,
                // such as 2 or -1, only calls Z and t, so nothing is drawn.
                if (page != 0) {
                    if (page != 1) {
                        val composerImpl = composerRef as ComposerImpl
                        // Each branch opens with its own Z key and closes with t(false), and the
                        // two calls must stay paired.
                        composerImpl.Z(-1602678286)
                        composerImpl.t(false)
                    } else {
                        val composerImpl = composerRef as ComposerImpl
                        composerImpl.Z(-1602678918)
                        val model = viewModel as AuthScreenViewModel
                        // Phone, message and isLoading are read from state.value on each call, so
                        // the page follows the latest AuthUiState. A non-AuthUiState value throws
                        // ClassCastException.
                        AuthConfirmPage(
                            AuthViewModelAction(model, 2),
                            (state.value as AuthUiState).phone,
                            (state.value as AuthUiState).message,
                            (state.value as AuthUiState).isLoading,
                            AuthViewModelAction(model, 3),
                            IndexedCallback(25, model),
                            composerImpl,
                            0
                        )
                        composerImpl.t(false)
                    }
                } else {
                    val composerImpl = composerRef as ComposerImpl
                    composerImpl.Z(-1602680073)
                    val countdown: Long = (state.value as AuthUiState).countdown
                    val phone: String = (state.value as AuthUiState).phone
                    val canSubmit: Boolean = (state.value as AuthUiState).canSubmit
                    val isLoading: Boolean = (state.value as AuthUiState).isLoading
                    val model = viewModel as AuthScreenViewModel
                    // The first two AuthViewModelAction codes (0 and 1) go to the start page, and
                    // the confirm page uses 2 and 3. ScreenAction also gets the scope, navigation
                    // state, controller, model and state, with code 5.
                    AuthStartPage(
                        countdown,
                        AuthViewModelAction(model, 0),
                        phone,
                        isLoading,
                        canSubmit,
                        AuthViewModelAction(model, 1),
                        ScreenAction(
                            coroutineScope as z_2,
                            onNavigateToMain as o3_2,
                            controller as u2_2,
                            model,
                            state,
                            5
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.t(false)
                }
                return Unit
            }
        }
    }
}
