// Invented names for Compose runtime's Composer; its public interface stands for ComposerImpl as well.
package runtime

typealias Composer = androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer
