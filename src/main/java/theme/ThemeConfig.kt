package theme

/**
 * The app's theme choice: follow the system, or always light or dark.
 */
enum class ThemeConfig {
    SYSTEM,
    LIGHT,
    DARK,
}
