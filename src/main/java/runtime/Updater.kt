// Stands for Compose runtime's Updater (a value class) as the lowered node updates call it: set is its
// compiled static set (Updater(composer).set(value, block)), updateKeyHash the body of its inlined Int set once
// the check has passed; each hands on to the served Updater and Composer.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

object Updater {
    /** Updater(composer).set(value, block): applies the value to the node when inserting or changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        RuntimeUpdater<T>(composer).set(value, block)
    }
}

/** Remembers the value, then applies it to the node. */
fun <T> updateKeyHash(value: Int, composer: Composer, nodeValue: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(nodeValue, block)
}
