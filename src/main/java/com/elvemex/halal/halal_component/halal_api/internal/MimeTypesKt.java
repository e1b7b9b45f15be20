/*
 * Holds one shared OkHttp MediaType for application/json, parsed once when the class loads.
 */
package com.elvemex.halal.halal_component.halal_api.internal;

import okhttp3.MediaType;


public final class MimeTypesKt {
    private static final MediaType MIMETYPE_JSON;

    static {
        MIMETYPE_JSON = MediaType.get("application/json");
    }

    public static final MediaType getMIMETYPE_JSON() {
        return MIMETYPE_JSON;
    }
}
