/*
 * Places an element between the parent start and secondRef's start edge, positioned vertically
 * from firstRef, using one of two edge recipes chosen by typeId. invoke casts its argument to
 * ConstraintBuilder and delegates to constrain. Every branch then links to START_SIBLING and
 * aligns to PARENT.
 */
package map.screen

import anchors.connectHorizontal
import anchors.connectVertical
import kotlin.jvm.internal.Intrinsics
import constraints.ConstraintBuilder
import constraints.ConstraintRef
import constraints.ConstraintSide
import constraints.ConstraintTarget
import constraints.HorizontalAnchor
import constraints.VerticalAnchor
import kotlin.jvm.internal.Lambda

// Each typeId is a separate constrain block placed between two references.
class RelativeConstraintBlock(
    @JvmField val firstRef: ConstraintRef,
    @JvmField val secondRef: ConstraintRef,
    @JvmField val typeId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(builder: Any?): Any? {
        constrain(builder as ConstraintBuilder)
        return Unit
    }

    fun constrain(builder: ConstraintBuilder) {
        // Guards direct calls to constrain; through invoke, a null builder fails the cast first.
        Intrinsics.checkNotNullParameter(builder, "\$this\$constrain")
        val id = this.typeId
        // typeId 0 sits 16 below firstRef's bottom and ends flush (0f) against secondRef's start.
        if (id == 0) {
            val start = builder.parent.start as VerticalAnchor
            val margin = 16f
            connectVertical(builder.start, start, margin, 4)
            val bottom = firstRef.bottom as HorizontalAnchor
            connectHorizontal(builder.top, bottom, margin, 4)
            val secondStart = secondRef.start as VerticalAnchor
            connectVertical(builder.end, secondStart, 0f, 6)
            builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            builder.alignTo(ConstraintTarget(ConstraintSide.PARENT))
        } else if (id != 1) {
            val start = builder.parent.start as VerticalAnchor
            val margin = 16f
            connectVertical(builder.start, start, margin, 4)
            val top = firstRef.top as HorizontalAnchor
            connectHorizontal(builder.top, top, margin, 4)
            val secondStart = secondRef.start as VerticalAnchor
            connectVertical(builder.end, secondStart, margin, 4)
            builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            builder.alignTo(ConstraintTarget(ConstraintSide.PARENT))
        } else {
            val start = builder.parent.start as VerticalAnchor
            val margin = 16f
            connectVertical(builder.start, start, margin, 4)
            val bottom = firstRef.bottom as HorizontalAnchor
            connectHorizontal(builder.top, bottom, margin, 4)
            val secondStart = secondRef.start as VerticalAnchor
            connectVertical(builder.end, secondStart, 0f, 6)
            builder.linkTo(ConstraintTarget(ConstraintSide.START_SIBLING))
            builder.alignTo(ConstraintTarget(ConstraintSide.PARENT))
        }
    }
}
