package settings

/** The app's theme choice: follow the system, or always light, or always dark. */
enum class ThemeConfig {
    SYSTEM,
    LIGHT,
    DARK,
}
