// Invented name for the body of Compose runtime's Updater.set once its check has passed (remember, then apply to the node).
package updater

import androidx.compose.runtime.Composer

fun <T> updateKeyHash(value: Int, composer: Composer, nodeValue: Int, block: T.(Int) -> Unit) {
    composer.updateRememberedValue(value)
    composer.apply(nodeValue, block)
}
