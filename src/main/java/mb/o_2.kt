// Invented name for kotlinx.serialization's StructureKind.OBJECT.
package mb

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object o_2 {
    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}
