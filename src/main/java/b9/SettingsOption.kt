// Invented name for the app's theme choice, ThemeConfig (the option ThemeSelectScreen's rows hand to onSelect).
package b9

typealias SettingsOption = theme.ThemeConfig
