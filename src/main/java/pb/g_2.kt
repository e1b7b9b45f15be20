// Shrunk name for kotlinx.serialization's JsonBuilder.
package pb

typealias g_2 = kotlinx.serialization.json.JsonBuilder
