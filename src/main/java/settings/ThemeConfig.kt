package settings

/** The app's theme choice, under the name the shell's files import it by. */
typealias ThemeConfig = theme.ThemeConfig
