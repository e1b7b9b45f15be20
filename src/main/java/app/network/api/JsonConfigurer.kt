/*
 * Configures a Json builder so decoding skips keys the target class does not declare.
 */
package app.network.api

import kotlinx.serialization.json.JsonBuilder

private val JSON_CONFIGURER = JsonConfigurer()

private class JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(
        jsonBuilder: JsonBuilder,
    ) {
        jsonBuilder.ignoreUnknownKeys = true
    }
}
