// Invented names for Compose runtime's SkippableUpdater and Updater.set.
package runtime

import androidx.compose.runtime.Updater

typealias UpdaterScope = androidx.compose.runtime.SkippableUpdater<*>

/** Updater(composer).set(value, block): applies the value to the node when inserting or changed. */
fun <T, V> setNodeProperty(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}
