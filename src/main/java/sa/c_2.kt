// Obfuscated name for Kotlin's one-argument function type.
package sa

typealias c_2 = Function1<Any?, Any?>
