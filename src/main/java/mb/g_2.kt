// Invented name for kotlinx.serialization's SerialDescriptor.
package mb

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
