package app.network.api

import pb.g_2

private val JSON_CONFIGURER = JsonConfigurer()

/**
 * One shared instance lives in JSON_CONFIGURER; it changes the given builder in place.
 */
private class JsonConfigurer : (g_2) -> Unit {
    override fun invoke(
        jsonBuilder: g_2,
    ) {
        jsonBuilder.ignoreUnknownKeys = true
    }
}
