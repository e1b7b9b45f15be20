package com.elvemex.halal.halal_component.halal_api.internal;

import http.ContentType;

import java.util.regex.Pattern;

import media.ContentTypes;

/**
 * The JSON content type is parsed once when the class loads and is then shared by all callers.
 */
public final class MimeTypesKt {
    private static final ContentType MIMETYPE_JSON;

    static {
        // Reads the content type's static pattern before parsing
        Pattern pattern = ContentType.PATTERN;
        MIMETYPE_JSON = ContentTypes.parse("application/json");
    }

    public static final ContentType getMIMETYPE_JSON() {
        return MIMETYPE_JSON;
    }
}
