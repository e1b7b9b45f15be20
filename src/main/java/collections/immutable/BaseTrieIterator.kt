// Invented name for kotlinx.collections.immutable's internal AbstractListIterator, served as Compose runtime's internal copy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections.immutable

internal typealias BaseTrieIterator<E> =
    androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator<E>
