// Invented name for Compose UI's PopupLayout, a class internal to that library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ui.compose

typealias PopupHost = androidx.compose.ui.window.PopupLayout
