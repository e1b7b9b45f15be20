// Invented name for kotlinx.serialization's enum descriptor (internal there), by its public type SerialDescriptor.
package ob

typealias a0_2 = kotlinx.serialization.descriptors.SerialDescriptor
