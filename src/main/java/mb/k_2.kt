// Invented name for the empty builder that kotlinx.serialization's buildSerialDescriptor takes by default.
package mb

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object k_2 {
    @JvmField
    val e: ClassSerialDescriptorBuilder.() -> Unit = {}
}
