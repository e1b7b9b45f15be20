@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.catalog

import androidx.compose.ui.text.TextStyle
import kotlinx.serialization.descriptors.buildSerialDescriptor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

// Lazily computes either a size from a density and a text style, or an array of element descriptors.
class LazyValueFactory : Function0<Any> {
    val kind: Int
    val count: Int
    val subject: Any?
    val detail: Any?

    constructor(count: Int, serialName: String, descriptor: SerialDescriptor) {
        // invoke takes the descriptor branch for any kind other than 0.
        kind = 1
        this.count = count
        subject = serialName
        detail = descriptor
    }

    constructor(density: Density, textStyle: TextStyle, count: Int) {
        kind = 0
        subject = density
        detail = textStyle
        this.count = count
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The line height in dp is multiplied by count, so count 0 gives a zero size for finite
                // values.
                val size = with(subject as Density) { (detail as TextStyle).lineHeight.toDp().value } * count
                return Dp(size)
            }
            else -> {
                // One descriptor per element name, named "<serialName>.<element>".
                val descriptors = arrayOfNulls<SerialDescriptor>(count)
                // The descriptor must have at least count elements. A count of 0 returns an empty array.
                for (i in 0 until count) {
                    descriptors[i] = buildSerialDescriptor(
                        (subject as String) + "." + (detail as SerialDescriptor).getElementName(i),
                        StructureKind.OBJECT,
                        *arrayOf<SerialDescriptor>(),
                        builder = {}
                    )
                }
                return descriptors
            }
        }
    }
}
