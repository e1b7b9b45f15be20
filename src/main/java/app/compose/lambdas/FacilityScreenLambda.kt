/*
 * Runs one of ten composable bodies chosen by caseIndex, using the four untyped constructor
 * arguments as that body's inputs. The entry point d takes a receiver, a Composer and an Int of
 * change flags. It sends cases 3 and 4 to animatedSelectionContent and cases 5 to 8 to
 * renderPanel; cases 0, 1, 2 and every other value run inline. Each case casts firstArg,
 * secondArg, listArg and thirdArg to the types it needs, so a caseIndex paired with arguments of
 * other types fails at the first cast. Most cases share two steps: a value read from the composer
 * is rebuilt only when it equals Composer.Empty or a change check returns true, and layout nodes
 * are emitted by c0 followed by o or o0 depending on impl.O.
 */
package app.compose.lambdas

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.elvemex.halal.facility_card_screen.FacilityCardScreenViewModel
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.finance_feature.bank_card.BankCardScreenViewModel
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.FacilityTypeMap
import com.elvemex.halal.map_screen.MapScreenViewModel
import com.elvemex.halal.mobile.R
import androidx.compose.foundation.text.LegacyTextFieldState
import app.map.o1_2
import g0.a2_2
import g0.b2_2
import g0.y1_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import app.compose.lambdas.o_2
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import kotlin.jvm.internal.Intrinsics
import org.osmdroid.views.MapView
import p0.c5_2
import material3.TextKt
import p0.h3_2
import p0.h6_2
import p0.i6_2
import p0.j2_2
import p0.j8_2
import p0.k2_2
import p0.k8_2
import p0.m2_2
import p0.r6_2
import p0.t6_2
import p0.u6_2
import p0.v6_2
import p0.w1_2
import p0.x1_2
import animation.v1_2
import androidx.compose.foundation.ScrollState
import r0.o3_2
import r0.p3_2
import r0.r3_2
import r0.s1_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Composable lambda shared by several screens; [caseIndex] selects which body runs.
 */
class FacilityScreenLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val listArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2(3), sa.f_2 {

    /**
     * Draws content inside a box whose graphics depend on whether firstArg equals secondArg; d
     * sends caseIndex 3 to the first branch and caseIndex 4 to the else branch. Both branches
     * derive duration and delay the same way, keep an alpha holder and a scale holder across
     * compositions, and pass their current values to a_2.o. Both then emit a node measured by
     * v.p_2.c(center) and put content inside it. The else branch also caches the objects it hands
     * to r0.u_2.e and d2.l_2.a, rebuilding them when its change checks return true.
     */
    fun animatedSelectionContent(content: sa.e_2, composer: Composer, flags: Int) {
        var flags = flags
        val center = d1.a_2.a
        val emptyKey = Composer.Empty
        val zero = 0
        val modifier = d1.m_2.b
        when (caseIndex) {
            3 -> {
                // Bits 0xe get 4 when i(content) is true and 2 when it is false, but only if the
                // caller left all of them clear; for example, flags 16 becomes 18 or 20.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (!(composer as ComposerImpl).i(content)) 2 else 4
                }
                // With 0x5b equal to 1+2+8+16+64, flags 18 passes this test, while 20 gives 16 and
                // does not. Even when the test passes, the rest of the body still runs unless G()
                // returns true.
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                a.b_2.r(firstArg)
                a.b_2.r(secondArg)
                // Intrinsics.areEqual compares with equals and accepts null on either side, so two
                // equal but distinct objects count as selected.
                val selected = Intrinsics.areEqual(firstArg, secondArg)
                // Worked values: a selected item whose c0 result has 3 entries gets duration 150
                // and delay 75, and an unselected item gets 75 and 0.
                val duration = if (selected) 150 else 75
                // When the c0 result has exactly one entry, the delay stays 0 even for the
                // selected item.
                val delay = if (selected && z8.e_2.c0(listArg as List<*>).size != 1) 75 else 0
                val alphaSpec = v1_2(duration, delay, q.c0_2.c)
                a.b_2.r(firstArg)
                val enterTransition = g0.r_2(null, 3, thirdArg as g0.g1_2)
                val impl = composer as ComposerImpl
                // The value read here is compared with Composer.Empty, which marks a slot with
                // nothing stored. Only on that path is a new holder made and handed to l0, so the
                // starting value below is computed only when the slot is empty.
                var alphaHolder = k6.e_2.h(impl, 1016418159, -492369756)
                if (alphaHolder === emptyKey) {
                    // The starting value is 0.0 for the selected item and 1.0 otherwise. It is
                    // used only when the holder is first created, so a later change of selected
                    // does not reset it here.
                    alphaHolder = q.e_2.a(if (!selected) 1.0f else 0.0f)
                    impl.l0(alphaHolder)
                }
                impl.t(false)
                val alpha = alphaHolder as q.d_2
                // selected is passed first, together with an a2_2 built from the alpha holder,
                // selected, the spec and enterTransition.
                r0.u_2.e(selected, a2_2(alpha, selected, alphaSpec, enterTransition, null), impl)
                val alphaState = alpha.c
                impl.t(false)
                val scaleSpec = v1_2(duration, delay, q.c0_2.a)
                impl.Z(2003504988)
                impl.Z(-492369756)
                var scaleHolder = impl.P()
                if (scaleHolder === emptyKey) {
                    // Scale starts at 0.8 for the selected item and 1.0 otherwise. It uses the
                    // same duration and delay as alpha, but with q.c0_2.a instead of q.c0_2.c.
                    scaleHolder = q.e_2.a(if (!selected) 1.0f else 0.8f)
                    impl.l0(scaleHolder)
                }
                impl.t(false)
                val scale = scaleHolder as q.d_2
                r0.u_2.e(selected, b2_2(scale, selected, scaleSpec, null), impl)
                val scaleState = scale.c
                impl.t(false)
                // The current scale value fills the two leading float slots and alpha the third,
                // each cast through Number to Float; the remaining arguments are fixed constants.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.o(modifier, (scaleState.b.value as Number).toFloat(),
                    (scaleState.b.value as Number).toFloat(), (alphaState.b.value as Number).toFloat(), 0.0f,
                    0.0f, null, false, 131064)
                a.b_2.r(firstArg)
                // Case 3 builds its d2.l_2.a argument as a fresh y1_2(0) on every run, whereas the
                // else branch caches an r6_2 keyed on the item.
                val semanticsModifier = d2.l_2.a(graphicsModifier, false, y1_2(0))
                impl.Z(733328855)
                // From here on, a node is emitted with measurePolicy from v.p_2.c(center, false),
                // the composer's p() map and the skippable modifier, and content is then placed
                // inside it.
                val measurePolicy = v.p_2.c(center, false, impl)
                impl.Z(-1323940314)
                val compositeKey = impl.P
                val localMap: s1_2 = impl.p()
                val constructor = y1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.j(semanticsModifier)
                // The type of impl.a is checked before the node is emitted. For any type other
                // than Applier, d7.a_2.F() is called first.
                if (impl.a !is Applier) {
                    d7.a_2.F()
                }
                impl.c0()
                // o(constructor) runs when impl.O is true and o0() runs otherwise; the i1 calls
                // that follow run on both paths.
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                r0.u_2.i1(impl, measurePolicy, y1.k_2.f)
                r0.u_2.i1(impl, localMap, y1.k_2.e)
                val setCompositeHash = y1.k_2.h
                // k6.e_2.s runs when impl.O is true or when the value read from P() differs from
                // compositeKey. If O is false and the stored value already equals compositeKey,
                // this step is skipped.
                if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKey)) {
                    k6.e_2.s(compositeKey, impl, compositeKey, setCompositeHash)
                }
                k6.e_2.x(impl, skippable, impl, zero, 2058660585)
                // Only bits 0xe of flags are forwarded with content: for flags 20 that is 4, and
                // for 18 it is 2.
                k6.e_2.t(flags and 0xe, content, impl, false, true)
                // This branch ends with two t(false) calls, as does the else branch.
                impl.t(false)
                impl.t(false)
                return
            }
            else -> {
                // This branch tests bits 6 instead of 0xe, so a caller's bit 8 does not stop 2 or
                // 4 being added; for example, flags 8 becomes 10 or 12 here, while case 3 would
                // leave it at 8.
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as ComposerImpl).i(content)) 2 else 4
                }
                // The mask 0x13 is 1+2+16, so flags 18 passes, and so does 26, because bit 8 lies
                // outside the mask; flags 20 gives 16 and does not pass.
                if ((flags and 0x13) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Both arguments are cast to v6_2 before the comparison, so a secondArg of another
                // type fails at the cast rather than comparing unequal.
                val item = firstArg as v6_2
                val selected = Intrinsics.areEqual(item, secondArg as v6_2)
                val duration = if (selected) 150 else 75
                val delay = if (selected && z8.e_2.c0(listArg as List<*>).size != 1) 75 else 0
                val alphaSpec = v1_2(duration, delay, q.c0_2.c)
                val impl = composer as ComposerImpl
                impl.Z(870026295)
                // selectInvalid ORs g(item) with i(tabState). If either is true, or the slot is
                // empty, a new p0.a0_2 is built from item, 2 and tabState.
                val itemChanged = impl.g(item)
                val tabState = thirdArg as h3_2
                val selectInvalid = itemChanged or impl.i(tabState)
                var selectHolder = impl.P()
                if (selectInvalid || selectHolder === emptyKey) {
                    selectHolder = p0.a0_2(item, 2, tabState)
                    impl.l0(selectHolder)
                }
                val onSelect = selectHolder as sa.a_2
                impl.t(false)
                impl.Z(1431889134)
                impl.Z(1730440772)
                var alphaHolder = impl.P()
                if (alphaHolder === emptyKey) {
                    alphaHolder = q.e_2.a(if (!selected) 1.0f else 0.0f)
                    impl.l0(alphaHolder)
                }
                val alpha = alphaHolder as q.d_2
                impl.t(false)
                impl.Z(1730440850)
                // alphaInvalid combines i(alpha), h(selected), i(alphaSpec) and g(onSelect). A new
                // t6_2 is built only when one of these is true or the slot is empty; otherwise the
                // stored one goes to r0.u_2.e.
                val alphaInvalid = impl.i(alpha) or impl.h(selected) or impl.i(alphaSpec) or impl.g(onSelect)
                var alphaEffectHolder = impl.P()
                if (alphaInvalid || alphaEffectHolder === emptyKey) {
                    alphaEffectHolder = t6_2(alpha, selected, alphaSpec, onSelect, null)
                    impl.l0(alphaEffectHolder)
                }
                val alphaEffect = alphaEffectHolder as sa.e_2
                impl.t(false)
                r0.u_2.e(selected, alphaEffect, impl)
                val alphaState = alpha.c
                impl.t(false)
                val scaleSpec = v1_2(duration, delay, q.c0_2.a)
                impl.Z(1966809761)
                impl.Z(-92311588)
                var scaleHolder = impl.P()
                if (scaleHolder === emptyKey) {
                    // Same starting values as in case 3: 0.8 when selected and 1.0 otherwise,
                    // created only on an empty slot.
                    scaleHolder = q.e_2.a(if (!selected) 1.0f else 0.8f)
                    impl.l0(scaleHolder)
                }
                val scale = scaleHolder as q.d_2
                impl.t(false)
                impl.Z(-92311508)
                // Unlike the alpha object, u6_2 takes no select callback, so its check covers only
                // scale, selected and scaleSpec.
                val scaleInvalid = impl.i(scale) or impl.h(selected) or impl.i(scaleSpec)
                var scaleEffectHolder = impl.P()
                if (scaleInvalid || scaleEffectHolder === emptyKey) {
                    scaleEffectHolder = u6_2(scale, selected, scaleSpec, null)
                    impl.l0(scaleEffectHolder)
                }
                val scaleEffect = scaleEffectHolder as sa.e_2
                impl.t(false)
                r0.u_2.e(selected, scaleEffect, impl)
                val scaleState = scale.c
                impl.t(false)
                // Same argument layout as in case 3: scale twice, alpha once, then fixed values.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.o(modifier, (scaleState.b.value as Number).toFloat(),
                    (scaleState.b.value as Number).toFloat(), (alphaState.b.value as Number).toFloat(), 0.0f,
                    0.0f, null, false, 131064)
                impl.Z(870027225)
                // The r6_2 object depends only on item, so it is rebuilt when this separate
                // g(item) check returns true or the slot is empty.
                val itemChangedForSemantics = impl.g(item)
                var semanticsHolder = impl.P()
                if (itemChangedForSemantics || semanticsHolder === emptyKey) {
                    semanticsHolder = r6_2(item, 0)
                    impl.l0(semanticsHolder)
                }
                val semantics = semanticsHolder as (Any?) -> Any?
                impl.t(false)
                val semanticsModifier = d2.l_2.a(graphicsModifier, false, semantics)
                impl.Z(733328855)
                val measurePolicy = v.p_2.c(center, false, impl)
                impl.Z(-1323940314)
                val compositeKey = impl.P
                val localMap: s1_2 = impl.p()
                val constructor = y1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.j(semanticsModifier)
                if (impl.a !is Applier) {
                    d7.a_2.F()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                r0.u_2.i1(impl, measurePolicy, y1.k_2.f)
                r0.u_2.i1(impl, localMap, y1.k_2.e)
                val setCompositeHash = y1.k_2.h
                if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKey)) {
                    k6.e_2.s(compositeKey, impl, compositeKey, setCompositeHash)
                }
                k6.e_2.x(impl, skippable, impl, zero, 2058660585)
                // As in case 3, only bits 0xe of flags go with content, even though this branch
                // tested bits 6 on entry; for example, caller flags 8 with i(content) false
                // becomes 10, and 10 is passed.
                k6.e_2.t(flags and 0xe, content, impl, false, true)
                impl.t(false)
                impl.t(false)
                return
            }
        }
    }

    /**
     * Lays out four bodies that each take a v.c1_2 value named padding. Case 5 shows one element
     * of an array through lc.c_2.R, and case 6 hands a Facility and its reviews to z8.e_2.f or
     * falls back to g9.y_2.f. Case 7 builds a column for CreateFeedbackScreenViewModel, and the
     * else branch, which d uses for caseIndex 8, calls g9.y_2.k with a BankCardScreenViewModel
     * callback. Each branch derives bits 0xe from g(padding), may return early, and then forwards
     * padding or a modifier built from it.
     */
    fun renderPanel(padding: v.c1_2, composer: Composer, flags: Int) {
        var flags = flags
        val emptyKey = Composer.Empty
        val zero = 0
        val modifier = d1.m_2.b
        when (caseIndex) {
            5 -> {
                // The flag update and the 0x5b test are folded into one expression. flags itself
                // is left unchanged, and this branch does not read it again.
                if (((if ((flags and 0xe) == 0) flags or (if ((composer as ComposerImpl).g(padding)) 4 else 2) else flags) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                val title = firstArg as String
                val subtitle = secondArg as String
                val images = listArg as Array<*>
                val selectedIndex = thirdArg as MutableIntState
                val impl = composer as ComposerImpl
                impl.Z(733328855)
                val measurePolicy = v.p_2.c(d1.a_2.a, false, impl)
                impl.Z(-1323940314)
                val compositeKey = impl.P
                val localMap: s1_2 = impl.p()
                val constructor = y1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.j(paddedModifier)
                if (impl.a !is Applier) {
                    d7.a_2.F()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                r0.u_2.i1(impl, measurePolicy, y1.k_2.f)
                r0.u_2.i1(impl, localMap, y1.k_2.e)
                val setCompositeHash = y1.k_2.h
                if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKey)) {
                    k6.e_2.s(compositeKey, impl, compositeKey, setCompositeHash)
                }
                k6.e_2.x(impl, skippable, impl, zero, 2058660585)
                // title, subtitle and one element of images are passed to lc.c_2.R. With
                // selectedIndex.h() equal to 2 and a five-element array, the third element is
                // used; an index outside 0 until images.size throws
                // ArrayIndexOutOfBoundsException.
                lc.c_2.R(title, subtitle, impl, images[selectedIndex.h()])
                // A single k6.e_2.y call follows the one node opened in this case; case 7 opens
                // two nodes and calls it twice.
                k6.e_2.y(impl, false, true, false, false)
                return
            }
            6 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).g(padding)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The state value is cast to p8.j_2 at each read. z8.e_2.f runs only when its a is
                // false and b is non-null, and every other combination goes to g9.y_2.f.
                val state = secondArg as o3_2
                if (!(state.value as p8.j_2).a && (state.value as p8.j_2).b != null) {
                    val impl = composer as ComposerImpl
                    impl.Z(-185475777)
                    val scrollState: ScrollState = androidx.compose.foundation.a_2.l(impl)
                    // The !! relies on the check just above, which read the same property.
                    val facility: Facility = (state.value as p8.j_2).b!!
                    val reviews = (state.value as p8.j_2).e
                    val model = listArg as FacilityCardScreenViewModel
                    // onAction is a new r.u0_2 of model, 20 and state on every run, while the
                    // callback below is cached.
                    val onAction = r.u0_2(model, 20, state)
                    impl.Z(-1608634175)
                    val navigate = firstArg as (Any?) -> Any?
                    val invalid = impl.i(navigate) or impl.g(state)
                    var callbackHolder = impl.P()
                    if (invalid || callbackHolder === emptyKey) {
                        callbackHolder = p8.n_2(navigate, state, 0)
                        impl.l0(callbackHolder)
                    }
                    val callback = callbackHolder as sa.a_2
                    impl.t(false)
                    // The flags argument shifts bits 0xe of flags up 21 places into 0x1c00000 and
                    // adds 0x8000. For flags 4 this gives 0x800000 or 0x8000, which is 0x808000.
                    z8.e_2.f(null, scrollState, false, facility, reviews, onAction, callback, padding,
                        r.u0_2(model, 21, thirdArg as String), impl,
                        (flags shl 21) and 0x1c00000 or 0x8000, 5)
                    impl.t(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.Z(-185475892)
                    // The fallback receives padding and only bits 0xe of flags; for flags 20 that
                    // is 4.
                    g9.y_2.f(padding, impl, flags and 0xe, 0)
                    impl.t(false)
                }
                return
            }
            7 -> {
                if (((if ((flags and 0xe) == 0) flags or (if (!(composer as ComposerImpl).g(padding)) 2 else 4) else flags) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
                val horizontalPadding = 16f
                // The column's modifier chain applies padding first, then a_2.q with 16f and 0f,
                // then a_2.n with the value from a_2.l(composer).
                val scrollModifier = androidx.compose.foundation.a_2.n(
                    androidx.compose.foundation.layout.a_2.q(paddedModifier, horizontalPadding, 0.0f, 2),
                    androidx.compose.foundation.a_2.l(composer), false, 14)
                val horizontalAlignment = d1.a_2.m
                // ratingState and textState hold the inputs of this column. Both are passed to the
                // callbacks below and to q.p0_2 as state objects, not as their current values.
                val ratingState = firstArg as MutableIntState
                val textState = secondArg as androidx.compose.runtime.MutableState
                val model = listArg as CreateFeedbackScreenViewModel
                val textArg = thirdArg as String
                val impl = composer as ComposerImpl
                impl.Z(-483455358)
                val columnPolicy = v.w_2.a(v.k_2.c, horizontalAlignment, impl)
                impl.Z(-1323940314)
                val compositeKey = impl.P
                val localMap: s1_2 = impl.p()
                val constructor = y1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.j(scrollModifier)
                // validApplier is computed once and reused for the inner column, so both nodes
                // take the same d7.a_2.F() decision.
                val validApplier = impl.a is Applier
                if (!validApplier) {
                    d7.a_2.F()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                // The three setters are kept in locals so the inner column can reuse them with its
                // own policy and map.
                val setMeasurePolicy = y1.k_2.f
                r0.u_2.i1(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = y1.k_2.e
                r0.u_2.i1(impl, localMap, setLocalMap)
                val setCompositeHash = y1.k_2.h
                if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKey)) {
                    k6.e_2.s(compositeKey, impl, compositeKey, setCompositeHash)
                }
                k6.e_2.x(impl, skippable, impl, zero, 2058660585)
                val verticalPadding = 20f
                val ratingModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, verticalPadding, 0.0f, 28f, 5)
                // rating is read once per composition and passed as the current value.
                // onRatingChange is rebuilt from 23 and ratingState only when g(ratingState) is
                // true or the slot is empty.
                val rating = ratingState.h()
                impl.Z(-711919296)
                val ratingChanged = impl.g(ratingState)
                var ratingHolder = impl.P()
                if (ratingChanged || ratingHolder === emptyKey) {
                    ratingHolder = m1.b_2(23, ratingState)
                    impl.l0(ratingHolder)
                }
                val onRatingChange = ratingHolder as (Any?) -> Any?
                impl.t(false)
                c5.d_2.p(ratingModifier, onRatingChange, rating, null, impl, 6, 8)
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val textFieldModifier = androidx.compose.foundation.layout.d_2.d(fillMaxWidth, 100f)
                val value = textState.value as String
                impl.Z(-711918634)
                val textChanged = impl.g(textState)
                var textHolder = impl.P()
                if (textChanged || textHolder === emptyKey) {
                    // The z1.z0_2 callback is bound to textState alone, so it is rebuilt only when
                    // g(textState) is true or the slot is empty.
                    textHolder = z1.z0_2(textState, 1)
                    impl.l0(textHolder)
                }
                val onTextChange = textHolder as (Any?) -> Any?
                impl.t(false)
                c5_2.a(value, onTextChange, textFieldModifier, false, false, null, null, q8.c_2.a, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, null, impl, 12583296, 0, 0, 8388472)
                val counterStyle = (impl.m(k8_2.a) as j8_2).i
                // The counter shows the current length of textState.value over 255; for example, a
                // 42-character text shows 42/255.
                TextKt.Text("${(textState.value as String).length}/255", fillMaxWidth, 0L, 0L, null, null, null, 0L, null,
                    q2.i_2(6), 0L, 0, false, 0, 0, null, counterStyle, impl, 48, 0, 65020)
                val buttonsModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13)
                // The inner column spaces its children with v.k_2.h(16f), reusing the value named
                // horizontalPadding.
                val spacing = v.k_2.h(horizontalPadding)
                impl.Z(-483455358)
                val buttonsPolicy = v.w_2.a(spacing, d1.a_2.l, impl)
                impl.Z(-1323940314)
                val buttonsKey = impl.P
                val buttonsLocalMap: s1_2 = impl.p()
                val buttonsSkippable = androidx.compose.ui.layout.a_2.j(buttonsModifier)
                if (!validApplier) {
                    d7.a_2.F()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                r0.u_2.i1(impl, buttonsPolicy, setMeasurePolicy)
                r0.u_2.i1(impl, buttonsLocalMap, setLocalMap)
                if (impl.O || !Intrinsics.areEqual(impl.P(), buttonsKey)) {
                    k6.e_2.s(buttonsKey, impl, buttonsKey, setCompositeHash)
                }
                k6.e_2.x(impl, buttonsSkippable, impl, zero, 2058660585)
                val buttonShape = (impl.m(i6_2.a) as h6_2).c
                val defaultColors = x1_2.a(impl)
                val colorScheme: p3_2 = m2_2.a
                // Button colours start from x1_2.a(impl), and two entries are replaced by o and n
                // of the k2_2 read through m2_2.a; the trailing 12 is passed as is.
                val buttonColors = w1_2.b(defaultColors, (impl.m(colorScheme) as k2_2).o, (impl.m(colorScheme) as k2_2).n, 12)
                // q.p0_2 captures the model, textArg, textState, ratingState and 3. It receives
                // the state objects themselves, not the rating and text values read during this
                // composition.
                kotlin.jvm.internal.k_2.e(q.p0_2(model, textArg, textState, ratingState, 3), fillMaxWidth, false, buttonShape,
                    buttonColors, null, null, null, null, q8.c_2.b, impl, 805306416, 484)
                val requirements = ui.res.StringResources_androidKt.stringResource(R.string.feedback_requirements, impl)
                val requirementsColor = (impl.m(colorScheme) as k2_2).A
                val fontSize = lc.v_2.X(13)
                val fontFamily = a9.i_2.b
                val lineHeight = lc.v_2.X(18)
                val fontWeight = k2.d0_2(400)
                // The requirements text uses size 13, line height 18, weight 400 and the a9.i_2.b
                // family, with 16646105 as the last argument.
                val requirementsStyle = TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, lineHeight, 16646105)
                TextKt.Text(requirements, null, requirementsColor, 0L, null, null, null, 0L, null, q2.i_2(3), 0L, 0, false, 0, 0, null,
                    requirementsStyle, impl, 0, 0, 65018)
                // Two k6.e_2.y calls follow, matching the two columns opened in this case.
                k6.e_2.y(impl, false, true, false, false)
                k6.e_2.y(impl, false, true, false, false)
                return
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).g(padding)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The flags argument shifts bits 0xe of flags up 3 places into 0x70 and adds
                // 0x180000; for flags 4 that is 0x20 or 0x180000, giving 0x180020. The content
                // comes from r0.u_2.T with key 1024354960 wrapping a z4.t_2 of listArg and
                // thirdArg.
                g9.y_2.k(null, padding, null, r.u0_2(firstArg as BankCardScreenViewModel, 23, secondArg as String), null, null,
                    r0.u_2.T(composer, 1024354960, z4.t_2(listArg as o3_2, thirdArg as sa.e_2)), composer,
                    (flags shl 3) and 0x70 or 0x180000, 53)
                return
            }
        }
    }

    /**
     * Entry point that receives the receiver, composer and change flags as untyped values; each
     * case casts them to its own types. Cases 3 to 8 delegate and pass the change flags as Int.
     * Case 2 returns a modifier, and every other path returns fa.x_2.a.
     */
    override fun d(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val zero = 0
        val emptyKey = Composer.Empty
        val unit = fa.x_2.a
        var modifier: d1.p_2 = d1.m_2.b
        when (caseIndex) {
            0 -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Bits 0xe come from g(visibilityScope) when clear, and the result is tested
                // against 18 under mask 0x5b; the changed value itself is not updated.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).g(visibilityScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                // transitionState has no initial value and is assigned only inside also(). Kotlin
                // accepts the later read because also() declares that its block runs exactly once.
                val transitionState: AnimatedContentTransitionScopeImpl<*>
                // transitionState is assigned inside also() before targetSizeMap is read on the next line.
                r0.u_2.b(visibilityScope, b.g_2(listArg as b1.u_2, secondArg, (firstArg as AnimatedContentTransitionScopeImpl<*>).also { transitionState = it }, 1), composer)
                val scopes = transitionState.targetSizeMap
                // put replaces any earlier entry for secondArg, so each composition stores this
                // scope's current targetSize under that key.
                scopes.put(secondArg, (visibilityScope as AnimatedVisibilityScopeImpl).targetSize)
                val impl = composer as ComposerImpl
                impl.Z(-492369756)
                var scopeHolder = impl.P()
                // The o_2 object is created only on an empty slot and is passed with secondArg and
                // 0 to thirdArg.k.
                if (scopeHolder === emptyKey) {
                    scopeHolder = o_2()
                    impl.l0(scopeHolder)
                }
                impl.t(false)
                (thirdArg as sa.g_2).k(scopeHolder as o_2, secondArg, impl, zero)
                return unit
            }
            1 -> {
                val saveableHolder = receiver as a1.e_2
                val composer = composerArg as Composer
                val state = thirdArg as o3_2
                val impl = composer as ComposerImpl
                impl.Z(-492369756)
                var factoryHolder = impl.P()
                // The factory is built from the receiver and w.q_2(state, 2) only on an empty
                // slot, so later compositions keep the first one even if a different receiver
                // arrives.
                if (factoryHolder === emptyKey) {
                    factoryHolder = y.v_2(saveableHolder, w.q_2(state, 2))
                    impl.l0(factoryHolder)
                }
                impl.t(false)
                val itemContentFactory = factoryHolder as y.v_2
                impl.Z(-492369756)
                var subcomposeHolder = impl.P()
                if (subcomposeHolder === emptyKey) {
                    // The SubcomposeLayoutState wraps a y.y_2 of that same factory and is also
                    // created only on an empty slot, so the two stay paired.
                    subcomposeHolder = SubcomposeLayoutState(y.y_2(itemContentFactory))
                    impl.l0(subcomposeHolder)
                }
                impl.t(false)
                val subcomposeState = subcomposeHolder as SubcomposeLayoutState
                val prefetchState = firstArg as y.j0?
                impl.Z(-1523807258)
                // prefetchState may be null, in which case z8.e_2.k is skipped; the Z and t(false)
                // calls around it run on both paths.
                if (prefetchState != null) {
                    z8.e_2.k(prefetchState, itemContentFactory, subcomposeState, impl, 576)
                }
                impl.t(false)
                val layoutModifier = secondArg as d1.p_2
                val policyFactory = listArg as sa.e_2
                impl.Z(511388516)
                // v.u_2 is rebuilt when g returns true for either the factory or policyFactory, or
                // when the slot is empty.
                val invalid = impl.g(itemContentFactory) or impl.g(policyFactory)
                var policyHolder = impl.P()
                if (invalid || policyHolder === emptyKey) {
                    policyHolder = v.u_2(itemContentFactory, 3, policyFactory)
                    impl.l0(policyHolder)
                }
                impl.t(false)
                w1.g1_2.b(subcomposeState, layoutModifier, policyHolder as sa.e_2, impl, 8, 0)
                return unit
            }
            2 -> {
                val baseModifier = receiver as d1.p_2
                val composer = composerArg as Composer
                val impl = composer as ComposerImpl
                // Alpha starts at 1.0 and the holder is created only once. The o1_2 and b.d_2
                // objects below both receive this same holder.
                var alphaHolder = k6.e_2.h(impl, 1634330012, -492369756)
                if (alphaHolder === emptyKey) {
                    alphaHolder = q.e_2.a(1.0f)
                    impl.l0(alphaHolder)
                }
                impl.t(false)
                val cursorAlpha = alphaHolder as q.d_2
                val brush = firstArg as j1.o_2
                // The cursor is drawn unless the brush is a solid color set to the unspecified value
                val drawCursor = if (brush is j1.t0_2 && brush.a == j1.s_2.h) 0 else 1
                val manager = secondArg as LegacyTextFieldState
                // The modifier is replaced only when manager.b() is true, f2.c0_2.b(fieldValue.b)
                // is true and drawCursor is 1. If any of these is false, the initial d1.m_2.b
                // value is returned.
                if (manager.b()) {
                    val fieldValue = listArg as TextFieldValue
                    if (f2.c0_2.b(fieldValue.b) && drawCursor != 0) {
                        val selection = f2.c0_2(fieldValue.b)
                        // r0.u_2.d receives fieldValue.a, the selection and an o1_2 built over
                        // cursorAlpha.
                        val blink = o1_2(cursorAlpha, null)
                        r0.u_2.d(fieldValue.a, selection, blink, impl)
                        // a_2.f is applied to the receiver rather than to d1.m_2.b, with a b.d_2
                        // built from cursorAlpha, thirdArg as l2.t_2, fieldValue, manager, brush
                        // and 1.
                        modifier = androidx.compose.ui.draw.a_2.f(baseModifier,
                            b.d_2(cursorAlpha, thirdArg as l2.t_2, fieldValue, manager, brush, 1))
                    }
                }
                impl.t(false)
                return modifier
            }
            3 -> {
                // Cases 3 and 4 share one method; its own when on caseIndex sends 3 to one branch
                // and 4 to the else branch.
                animatedSelectionContent(receiver as sa.e_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            4 -> {
                animatedSelectionContent(receiver as sa.e_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            5 -> {
                // Cases 5 to 8 pass the receiver as v.c1_2, and renderPanel's else branch handles
                // 8.
                renderPanel(receiver as v.c1_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            6 -> {
                renderPanel(receiver as v.c1_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            7 -> {
                renderPanel(receiver as v.c1_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            8 -> {
                renderPanel(receiver as v.c1_2, composerArg as Composer, (changedArg as Number).toInt())
                return unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This case has no flag update. It returns early only when bits 0x51 equal 16 and
                // G() is true: for example, changed 16, 18 or 48 qualifies, but 17 or 80 does not.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.G()) {
                        impl.U()
                        return unit
                    }
                }
                val filterState = firstArg as o3_2
                val impl = composer as ComposerImpl
                impl.Z(-492369756)
                var selectedHolder = impl.P()
                if (selectedHolder === emptyKey) {
                    // selectedTypes starts from (filterState.value as m9.o0_2).b and r3_2.a and is
                    // made only on an empty slot, so later changes to filterState do not reset it
                    // here.
                    selectedHolder = r0.u_2.T0((filterState.value as m9.o0_2).b, r3_2.a)
                    impl.l0(selectedHolder)
                }
                impl.t(false)
                val selectedTypes: o3_2 = selectedHolder as androidx.compose.runtime.MutableState
                impl.Z(-492369756)
                var typesHolder = impl.P()
                if (typesHolder === emptyKey) {
                    // The five types have a fixed order, which becomes the order of the rows
                    // below; this list is also made only on an empty slot.
                    typesHolder = ic.a_2.E0(arrayOf(FacilityTypeMap.SERVICE, FacilityTypeMap.RESTAURANT,
                        FacilityTypeMap.CAFE, FacilityTypeMap.FASTFOOD, FacilityTypeMap.MOSQUE))
                    impl.l0(typesHolder)
                }
                impl.t(false)
                @Suppress("UNCHECKED_CAST")
                val types = typesHolder as List<FacilityTypeMap>
                val sheetModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 3)
                val model = secondArg as MapScreenViewModel
                val coroutineScope = listArg as MapView
                val dialogState = thirdArg as androidx.compose.runtime.MutableState
                impl.Z(-483455358)
                val columnPolicy = v.w_2.a(v.k_2.c, d1.a_2.l, impl)
                impl.Z(-1323940314)
                val compositeKey = impl.P
                val localMap: s1_2 = impl.p()
                val constructor = y1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.j(sheetModifier)
                val validApplier = impl.a is Applier
                if (!validApplier) {
                    d7.a_2.F()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                r0.u_2.i1(impl, columnPolicy, y1.k_2.f)
                r0.u_2.i1(impl, localMap, y1.k_2.e)
                val setCompositeHash = y1.k_2.h
                if (impl.O || !Intrinsics.areEqual(impl.P(), compositeKey)) {
                    k6.e_2.s(compositeKey, impl, compositeKey, setCompositeHash)
                }
                k6.e_2.x(impl, skippable, impl, zero, 2058660585)
                val header = ui.res.StringResources_androidKt.stringResource(R.string.select_category, impl)
                val headerColor = (impl.m(m2_2.a) as k2_2).q
                val horizontalPadding = 16f
                // The header gets 16f as its first a_2.s argument and the colour q of the k2_2
                // read through m2_2.a.
                TextKt.Text(header, androidx.compose.foundation.layout.a_2.s(modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), headerColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131064)
                impl.Z(-1735934796)
                // Each pass emits one row node holding j2_2.a and a text. The Z(-1735934796)
                // before the loop and the t(false) after it surround all the rows.
                for (type in types) {
                    val titleRes = type.title
                    val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                    val interactionSource = u.n_2()
                    impl.Z(-704906074)
                    // k9.p_2 for the row and z4.r_2 for j2_2.a are built from the same type and
                    // selectedTypes, but with 7 and 15. Each is rebuilt when g returns true for
                    // either input.
                    val clickInvalid = impl.g(selectedTypes) or impl.g(type)
                    var clickHolder = impl.P()
                    if (clickInvalid || clickHolder === emptyKey) {
                        clickHolder = k9.p_2(type, 7, selectedTypes)
                        impl.l0(clickHolder)
                    }
                    val onClick = clickHolder as sa.a_2
                    impl.t(false)
                    val rowModifier = androidx.compose.foundation.a_2.i(fillMaxWidth, interactionSource, null, false, null, onClick, 28)
                    val verticalAlignment = d1.a_2.j
                    impl.Z(693286680)
                    val rowPolicy = v.j1_2.a(v.k_2.a, verticalAlignment, impl)
                    impl.Z(-1323940314)
                    val rowKey = impl.P
                    val rowLocalMap: s1_2 = impl.p()
                    val rowConstructor = y1.k_2.b
                    val rowSkippable = androidx.compose.ui.layout.a_2.j(rowModifier)
                    if (!validApplier) {
                        d7.a_2.F()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.o(rowConstructor)
                    } else {
                        impl.o0()
                    }
                    r0.u_2.i1(impl, rowPolicy, y1.k_2.f)
                    r0.u_2.i1(impl, rowLocalMap, y1.k_2.e)
                    val rowSetCompositeHash = y1.k_2.h
                    if (impl.O || !Intrinsics.areEqual(impl.P(), rowKey)) {
                        k6.e_2.s(rowKey, impl, rowKey, rowSetCompositeHash)
                    }
                    k6.e_2.x(impl, rowSkippable, impl, zero, 2058660585)
                    // checked is recomputed on every composition by searching selectedTypes.value
                    // for this type, so it follows the list that state currently holds.
                    val checked = (selectedTypes.value as List<*>).contains(type)
                    impl.Z(-704905249)
                    val checkInvalid = impl.g(selectedTypes) or impl.g(type)
                    var checkHolder = impl.P()
                    if (checkInvalid || checkHolder === emptyKey) {
                        checkHolder = z4.r_2(type, 15, selectedTypes)
                        impl.l0(checkHolder)
                    }
                    val onCheckedChange = checkHolder as (Any?) -> Any?
                    impl.t(false)
                    j2_2.a(checked, onCheckedChange, null, false, null, null, impl, 0, 60)
                    val textColor = (impl.m(m2_2.a) as k2_2).q
                    // The text comes from the type's title resource, styled with h of the j8_2
                    // read through k8_2.a.
                    TextKt.Text(ui.res.StringResources_androidKt.stringResource(titleRes, impl), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (impl.m(k8_2.a) as j8_2).h, impl, 0, 0, 65530)
                    k6.e_2.y(impl, false, true, false, false)
                }
                impl.t(false)
                val buttonShape = (impl.m(i6_2.a) as h6_2).c
                val buttonModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.a, horizontalPadding,
                    0.0f, 2)
                // q.p0_2 receives the model, listArg, dialogState, selectedTypes and 6. It
                // captures selectedTypes as a state object, not the list it holds now.
                kotlin.jvm.internal.k_2.e(q.p0_2(model, coroutineScope, dialogState, selectedTypes, 6), buttonModifier, false, buttonShape, null, null, null,
                    null, null, m9.e_2.i, impl, 805306416, 500)
                // One k6.e_2.y call matches the single column opened for this body; each row made
                // its own call inside the loop.
                k6.e_2.y(impl, false, true, false, false)
                return unit
            }
        }
    }
}
