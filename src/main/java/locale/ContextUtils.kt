package locale

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/** Default SharedPreferences key of the chosen app language, read at start-up by MainActivity. */
const val SELECTED_LANGUAGE_KEY = "Locale.Helper.Selected.Language"

/**
 * Saves [language] (a language code, e.g. "ru") as the app's language and returns [context] with
 * it applied to the configuration; it also becomes the default locale, which Compose's
 * Locale.current reads.
 */
@Suppress("DEPRECATION")
fun setAppLocale(context: Context, language: String): Context {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE_KEY, language).apply()
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return context.createConfigurationContext(configuration)
}
