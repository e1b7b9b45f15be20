/*
 * Gathers four unrelated callbacks behind one (Any?) -> Any type, chosen by mode. Mode 0 handles a
 * tap on a text field. Mode 1 sets two flags, then passes a back stack entry to the NavController.
 * Mode 2 fills a grid scope with a first item, a content item and one item per snapshot entry. Any
 * other mode builds a ProfileScreenState. Only the third constructor reaches mode 1 and modes
 * above 2, because it takes the mode as an argument.
 */
package app.map

import androidx.navigation.NavBackStackEntry
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import androidx.compose.foundation.text.LegacyTextFieldState
import app.map.f2_2
import app.map.n0_2
import grid.FirstItemLambda
import grid.GridComposables
import grid.SpanLambda
import kotlin.jvm.internal.Ref
import lambdas.GridItemLambda
import model.ProfileData
import options.ProfileMode
import options.ProfileOption
import runtime.internal.ComposableLambdaImpl
import state.ProfileScreenState

import java.io.Serializable

import r0.o3_2

import z1.u2_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavController

class ScreenActionLambda private constructor(
    val mode: Int,
    val owner: Any?,
    val flag: Boolean,
    val handler: Any?,
    val manager: Any?,
    val callback: Any?
) : (Any?) -> Any {

    /**
     * Fields for mode 2: owner holds items, handler state, manager expanded and callback onClick.
     */
    constructor(
        items: b5.d_2,
        flag: Boolean,
        state: o3_2,
        expanded: Ref.BooleanRef,
        onClick: (Any?) -> Any?
    ) : this(2, items, flag, state, expanded, onClick)

    constructor(
        owner: LegacyTextFieldState,
        handler: FocusRequester,
        flag: Boolean,
        manager: f0.u0_2,
        callback: l2.t_2
    ) : this(0, owner, flag, handler, manager, callback)

    /**
     * Arguments are stored out of order: target goes to handler, argument to manager and extra to
     * callback.
     */
    constructor(
        serializable: Serializable,
        target: Any?,
        argument: Any?,
        flag: Boolean,
        extra: Any?,
        mode: Int
    ) : this(mode, serializable, flag, target, argument, extra)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val time = (p1 as i1.c_2).a
                val textState = owner as LegacyTextFieldState
                val focusRequester = handler as FocusRequester
                // The keyboard is shown again only when flag is false.
                val z = flag.not()

                // Without focus request it, with focus show the keyboard again
                if (!textState.b()) {
                    focusRequester.a()
                } else if (z) {
                    val controller: u2_2? = textState.c
                    if (controller != null) {
                        val service = (controller as z1.v1_2).a
                        // Nothing is sent when the controller or its current session is missing.
                        if (service.b.get() as TextInputSession? != null) {
                            (service.a as l2.e0_2).a(l2.c0_2.ShowKeyboard)
                        }
                    }
                }

                if (textState.b()) {
                    // Outside selection mode, the tap moves the cursor; in selection mode, the
                    // manager's g receives the tap position instead.
                    if (textState.a() != n0_2.Selection) {
                        val currentAnnotation: f2_2? = textState.d()
                        if (currentAnnotation != null) {
                            // The layout's b turns the tap position into an offset, and the
                            // mapping in callback then converts it. The new value keeps the
                            // processor's text with a collapsed range, so an offset of 4 gives
                            // TextRange(4, 4).
                            val offset = (callback as l2.t_2).a(currentAnnotation.b(time, true))
                            val endText = offset
                            val annotatedString = TextFieldValue.a(
                                textState.processor.a,
                                null,
                                ui.text.TextRangeKt.TextRange(endText, endText),
                                5
                            )

                            textState.onValueChange.invoke(annotatedString)
                            // The state switches to Cursor only when the text is non-empty.
                            if (textState.a.a.a.length > 0) {
                                textState.k.setValue(n0_2.Cursor)
                            }
                        }

                    } else {
                        (manager as f0.u0_2).g(i1.c_2(time))
                    }
                }

                return Unit
            }

            1 -> {
                val entry = p1 as NavBackStackEntry
                (owner as Ref.BooleanRef).element = true
                (handler as Ref.BooleanRef).element = true
                (manager as NavController).r(entry, flag, callback as ga.l_2)
                return Unit
            }

            2 -> {
                val gridScope = p1 as x.g0_2
                val firstItem = FirstItemLambda(flag, handler as o3_2, 0)
                // Items are added in order: the first item, then the content item with SpanLambda,
                // then count items keyed by p.v_2.
                x.g0_2.a(gridScope, null, null, ComposableLambdaImpl(1536014641, firstItem, true), 7)
                x.g0_2.a(gridScope, null, SpanLambda.INSTANCE, GridComposables.content, 5)
                val snapshot: a5.h0 = (owner as b5.d_2).c()
                val expanded = manager as Ref.BooleanRef
                val onClick = callback as (Any?) -> Any?
                val count = snapshot.a()
                val key = p.v_2(7, snapshot)
                val itemLambda = GridItemLambda(snapshot, expanded, onClick, 1)
                val itemContent = ComposableLambdaImpl(1229287273, itemLambda, true)
                (gridScope as x.m_2).U(count, null, null, key, itemContent)
                return Unit
            }

            else -> {
                // The ref must hold a UserInfo; a null element fails the cast.
                val userInfo = (owner as Ref.ObjectRef<*>).element as UserInfo
                val details = handler as ProfileData?
                val name = details?.name ?: ""
                // manager must be the exact name of a ProfileMode constant; otherwise valueOf
                // throws IllegalArgumentException.
                val profileMode = ProfileMode.valueOf(manager as String)
                val option = callback as ProfileOption
                return ProfileScreenState(name, userInfo, flag, profileMode, option)
            }
        }
    }

}
