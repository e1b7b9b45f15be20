// Invented name for the app's language choice, AppLanguage (its name is the language code setAppLocale takes).
package b9

typealias MapLanguage = com.elvemex.halal.settings.AppLanguage
