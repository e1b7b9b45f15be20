// Invented name for Compose's AnnotatedString.
package f2

typealias e_2 = androidx.compose.ui.text.AnnotatedString
