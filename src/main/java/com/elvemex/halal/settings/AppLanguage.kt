package com.elvemex.halal.settings

import java.util.Locale

/**
 * The app's languages by their codes; each is named in its own language.
 */
enum class AppLanguage {
    ru,
    en;

    val displayName: String
        get() = Locale(name).let { it.getDisplayLanguage(it) }
}
