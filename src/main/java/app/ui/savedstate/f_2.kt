// Obfuscated name for androidx.savedstate's SavedStateRegistryOwner (the view tree's saved-state owner tag).
package app.ui.savedstate

typealias f_2 = androidx.savedstate.SavedStateRegistryOwner
