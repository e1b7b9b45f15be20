/*
 * Placement step for one placeable in a width-by-height area: the leftover space is packed into an
 * IntSize and given, with the layout direction, to the owner's alignment, and the IntOffset it
 * returns places the placeable.
 */
package app.ui.compose

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import common.packIntSize
import kotlin.jvm.internal.Lambda

class PlacementBlock(
  val owner: PlacementOwner,
  val width: Int,
  val placeable: w1.a1_2,
  val height: Int,
  val measureScope: w1.o0_2,
) : Lambda<Unit>(1), Function1<w1.z0_2, Unit> {
  override fun invoke(it: w1.z0_2) {
    val alignment = owner.alignment
    val placeable = this.placeable
    // Free space left around the placeable, handed to the alignment callback.
    val offsetX = width - placeable.a
    val offsetY = height - placeable.b
    // E.g. width 100 and placeable.a 60 give 40 of horizontal space.
    val size = packIntSize(offsetX, offsetY)
    w1.z0_2.f(it, placeable, (alignment.invoke(IntSize(size), measureScope.layoutDirection) as IntOffset).a_3)
  }
}
