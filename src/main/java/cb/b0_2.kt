// Invented name for kotlinx.serialization's descriptor builders (SerialDescriptorsKt).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package cb

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object b0_2 {
    /** buildSerialDescriptor(serialName, kind, *typeParameters, builder). */
    @JvmStatic
    fun q(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
