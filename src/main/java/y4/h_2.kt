// Obfuscated name for navigation's NavArgumentBuilder.
package y4

typealias h_2 = androidx.navigation.NavArgumentBuilder
