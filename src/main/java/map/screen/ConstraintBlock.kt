/*
 * Applies one of many fixed constraint recipes to a ConstraintBuilder, chosen by typeId, placing
 * the constrained element relative to the label reference and the builder's parent. invoke casts
 * its argument and delegates to constrain, so an instance can be passed as a constrain block. Each
 * branch links edges through connectHorizontal and connectVertical and may then call linkTo,
 * alignTo or centerOn. The branches share no state, and several make identical calls. In every
 * branch, each nonzero margin is passed with 4 as the last argument and each 0f margin with 6.
 */
package map.screen

import anchors.connectHorizontal
import anchors.connectVertical
import kotlin.jvm.internal.Intrinsics
import app.ui.compose.ConstraintMargin
import constraints.ConstraintAnchor
import constraints.ConstraintBuilder
import constraints.ConstraintRef
import constraints.ConstraintSide
import constraints.ConstraintTarget
import constraints.HorizontalAnchor
import constraints.VerticalAnchor
import kotlin.jvm.internal.Lambda

// Each typeId is a separate constrain block relative to the label reference.
class ConstraintBlock(
    @JvmField val label: ConstraintRef,
    @JvmField val typeId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * An argument that is not a ConstraintBuilder fails the cast here; the result is always Unit.
     */
    override fun invoke(builder: Any?): Any? {
        constrain(builder as ConstraintBuilder)
        return Unit
    }

    fun constrain(builder: ConstraintBuilder) {
        // Guards direct callers of constrain; through invoke, a null builder has already failed
        // the cast.
        Intrinsics.checkNotNullParameter(builder, "\$this\$constrain")
        // Unlisted typeId values, including negatives and anything above 23, fall to the else
        // branch, which makes the same calls as case 16.
        when (typeId) {
            // Sits 16 below the label and 16 from the parent start, is linked to the end sibling
            // and is centred.
            0 -> {
                // label.bottom must be a HorizontalAnchor; any other type throws
                // ClassCastException before any link is made.
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                // builder.parent.start must be a VerticalAnchor, or the cast throws after the top
                // link has already been applied.
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Mirror of case 0 on the end side: 16 from the parent end and 16 below the label,
            // linked to the parent and centred.
            1 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 16f
                connectVertical(builder.end, end, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.PARENT))
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Spans the parent width with 16 on both sides, sits 16 below the label and is
            // centred; case 12 makes the same calls.
            2 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Same edges and link as case 0, but centred on the END anchor instead of CENTER.
            3 -> {
                val start = builder.parent.start as VerticalAnchor
                val margin = 16f
                connectVertical(builder.start, start, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
                builder.centerOn(ConstraintAnchor.END)
            }
            // Pinned 8 inside the parent end and 8 below the label's top edge rather than its
            // bottom, then centred; case 13 is identical.
            4 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 8f
                connectVertical(builder.end, end, margin, 4)
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Fills the parent horizontally and down to its bottom with zero margins, starting 8
            // below the label; cases 20 and 21 differ only in using 4 for that gap.
            5 -> {
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, 0f, 6)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, 0f, 6)
                val parentBottom = parent.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, parentBottom, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, 8f, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            }
            // Only the top edge is connected, flush with the label bottom; alignTo takes a
            // ConstraintMargin built from 5 and 80 instead of a side.
            6 -> {
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, 0f, 6)
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
                val margin = ConstraintMargin(5, 80)
                builder.alignTo(ConstraintTarget(margin))
            }
            // Top and bottom both match the label's with zero margins, so the element spans the
            // label's height; cases 14 and 22 make the same edge links but link to END_SIBLING
            // instead of PARENT.
            7 -> {
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, bottom, 0f, 6)
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.linkTo(ConstraintTarget(ConstraintSide.PARENT))
            }
            // Same edges and link as case 1, without centring; case 15 is identical.
            8 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 16f
                connectVertical(builder.end, end, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.PARENT))
            }
            // Only two edges are set, 16 below the label and 16 from the parent start, with no
            // link or centring call.
            9 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
            }
            // Case 0 centred on START rather than CENTER.
            10 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
                builder.centerOn(ConstraintAnchor.START)
            }
            // Case 0 without the centerOn call; here start is connected before top.
            11 -> {
                val start = builder.parent.start as VerticalAnchor
                val margin = 16f
                connectVertical(builder.start, start, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
            }
            // Same calls as case 2.
            12 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Same calls as case 4, kept as a separate branch, so editing one leaves the other
            // unchanged.
            13 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 8f
                connectVertical(builder.end, end, margin, 4)
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Same edge links as case 7, but linked to END_SIBLING instead of PARENT; case 22 is
            // identical.
            14 -> {
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, bottom, 0f, 6)
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
            }
            // Same calls as case 8.
            15 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 16f
                connectVertical(builder.end, end, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.PARENT))
            }
            // Same calls as the else branch.
            16 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // The top sits flush with the label bottom (0f), while start keeps 16 from the parent.
            17 -> {
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, 0f, 6)
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, 16f, 4)
            }
            // Same edges as case 16, connected in the opposite order, then centred.
            18 -> {
                val start = builder.parent.start as VerticalAnchor
                val margin = 16f
                connectVertical(builder.start, start, margin, 4)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
            // Case 2 centred on START instead of CENTER.
            19 -> {
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, margin, 4)
                builder.centerOn(ConstraintAnchor.START)
            }
            // Case 5 with a gap of 4 below the label instead of 8; case 21 repeats it exactly.
            20 -> {
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, 0f, 6)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, 0f, 6)
                val parentBottom = parent.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, parentBottom, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, 4f, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            }
            21 -> {
                val parent = builder.parent
                val start = parent.start as VerticalAnchor
                connectVertical(builder.start, start, 0f, 6)
                val end = parent.end as VerticalAnchor
                connectVertical(builder.end, end, 0f, 6)
                val parentBottom = parent.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, parentBottom, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.top, bottom, 4f, 4)
                builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            }
            // Same calls as case 14.
            22 -> {
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, 0f, 6)
                val bottom = label.bottom as HorizontalAnchor
                connectHorizontal(builder.bottom, bottom, 0f, 6)
                builder.alignTo(ConstraintTarget(ConstraintSide.START_SIBLING))
                builder.linkTo(ConstraintTarget(ConstraintSide.END_SIBLING))
            }
            // Case 4 without centring: 8 from the parent end and 8 below the label top.
            23 -> {
                val end = builder.parent.end as VerticalAnchor
                val margin = 8f
                connectVertical(builder.end, end, margin, 4)
                val top = label.top as HorizontalAnchor
                connectHorizontal(builder.top, top, margin, 4)
            }
            else -> {
                // Fallback for every other typeId: 16 below the label and 16 from the parent
                // start, centred.
                val bottom = label.bottom as HorizontalAnchor
                val margin = 16f
                connectHorizontal(builder.top, bottom, margin, 4)
                val start = builder.parent.start as VerticalAnchor
                connectVertical(builder.start, start, margin, 4)
                builder.centerOn(ConstraintAnchor.CENTER)
            }
        }
    }
}
