/*
 * Composes one grid cell for the paged item at the given index. It emits a box with a top offset,
 * a clickable card whose height comes from the default paddings, and a row that shows the halal
 * certificate icon when the item has one. The click action is kept in the composer and rebuilt
 * when onItemClick or the item changes, so each cell's click carries its own CatalogResponse.
 */
package app.catalog

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.lambdas.ActionLambda
import app.lambdas.ComposableContentLambda
import app.product.CatalogResponse
import com.elvemex.halal.halal_component.shared_model.network.HalalCertType
import r0.o2_2
import app.ui.compose.j1_2

// Grid cell: a clickable card with the halal certificate icon row on top of it.
class ProductItemContent(
    val pagingItems: b5.d_2<*>,
    val defaultHPadding: Float,
    val defaultVPadding: Float,
    val onItemClick: Function1<*, *>,
    val context: Context
) : Function4<x.s_2, Int, Composer, Int, Unit> {

    override fun invoke(scope: x.s_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The 0x70 bits carry the index's state; when they are zero they are filled in, with 32 if
        // e(index) returns true and 16 otherwise.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).e(index)) 32 else 16)
        }
        // Nothing changed since the last composition: skip this cell.
        if ((dirty and 0x2d1) == 144 && (composer as ComposerImpl).G()) {
            composer.U()
        } else {
            // The !! and the cast throw if the paging data has no CatalogResponse at this index,
            // so a missing item ends the cell's composition instead of drawing an empty card.
            val item = pagingItems.b(index)!! as CatalogResponse
            val base = d1.m_2.b
            val topPadding = 8f
            val boxModifier = androidx.compose.foundation.layout.a_2.s(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val composerImpl = composer as ComposerImpl
            composerImpl.Z(733328855)
            val boxMeasurePolicy = v.p_2.c(d1.a_2.a, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeFactory = y1.k_2.b
            val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
            val hasApplier = composerImpl.a is Applier
            // hasApplier is checked once and reused for the row below; when it is false,
            // d7.a_2.F() runs and a NullPointerException ends this cell's composition.
            if (!hasApplier) {
                d7.a_2.F()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = y1.k_2.f
            r0.u_2.i1(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = y1.k_2.e
            r0.u_2.i1(composerImpl, boxLocals, setLocals)
            val setHash = y1.k_2.h
            if (composerImpl.O || composerImpl.P() != boxHash) {
                k6.e_2.s(boxHash, composerImpl, boxHash, setHash)
            }
            k6.e_2.u(0, boxContent, o2_2(composerImpl), composerImpl, 2058660585)
            val cardPadding = androidx.compose.foundation.layout.a_2.s(base, 0.0f, topPadding, topPadding, 0.0f, 9)
            // horizontalPadding only enters the card height: with defaultHPadding 16 and
            // defaultVPadding 8, that height is 4*2 + (8*2 + 48 + 105) + 22 = 199.
            val horizontalPadding = defaultHPadding * 3
            val multiplier = 2f
            // Card height is built from the paddings plus fixed content sizes.
            val cardModifier = androidx.compose.foundation.layout.d_2.d(
                cardPadding,
                4 * multiplier + (defaultVPadding * multiplier + horizontalPadding + 105) + 22
            )
            composerImpl.Z(-1689860758)
            val onItemClick = this.onItemClick
            // Using or instead of || makes both i and g run on every pass, so the item check still
            // runs when the callback check already reports a change.
            val invalid = composerImpl.i(onItemClick) or composerImpl.g(item)
            var onClick = composerImpl.P()
            // The action is also built when the stored value is Composer.Empty.
            if (invalid || onClick === Composer.Empty) {
                // The new lambda captures onItemClick, the tag 29 and the current item, and l0
                // receives it in place of the old value.
                onClick = ActionLambda(onItemClick, 29, item)
                composerImpl.l0(onClick)
            }
            val clickAction = onClick as Function0<*>
            composerImpl.t(false)
            cb.b0_2.b(
                androidx.compose.foundation.a_2.j(cardModifier, clickAction), null, null, null, null,
                r0.u_2.T(composerImpl, 681913779, ComposableContentLambda(context, 8, item)), composerImpl, 196608, 30
            )
            val rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, 32f)
            val arrangement = v.k_2.b
            composerImpl.Z(693286680)
            val rowMeasurePolicy = j1_2.a(arrangement, d1.a_2.i, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (!hasApplier) {
                d7.a_2.F()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            r0.u_2.i1(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            r0.u_2.i1(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                k6.e_2.s(rowHash, composerImpl, rowHash, setHash)
            }
            k6.e_2.u(0, rowContent, o2_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(-627389573)
            val certType: HalalCertType? = item.halalCertType
            // With no certificate type nothing is drawn in the row, but the row itself is still
            // emitted with its fixed 32f modifier.
            if (certType != null) {
                androidx.compose.foundation.a_2.c(
                    r0.u_2.y1(certType.icon, composerImpl), null, null, null, w1.k_2.c, null, composerImpl,
                    24624, 108
                )
            }
            // These calls run whether or not an icon was drawn, so the steps after the row are the
            // same in both cases.
            k6.e_2.y(composerImpl, false, false, true, false)
            k6.e_2.y(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
