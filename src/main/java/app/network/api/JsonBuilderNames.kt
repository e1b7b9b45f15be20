// JsonBuilder's ignoreUnknownKeys under the shrunk name c that JsonConfigurer sets.
package app.network.api

import kotlinx.serialization.json.JsonBuilder

internal var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
