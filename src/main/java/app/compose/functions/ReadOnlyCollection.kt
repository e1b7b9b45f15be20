/*
 * Collection over an insertion-ordered set that also offers mutators outside the Collection
 * interface; code holding it only as a Collection can only read it.
 */
package app.compose.functions

class ReadOnlyCollection : Collection<Any?> {

    val items: MutableSet<Any?> = LinkedHashSet<Any?>()

    override val size: Int get() = items.size

    /**
     * Duplicates are rejected: adding 5 twice leaves size 1, and the second call returns false.
     */
    fun add(element: Any?): Boolean = items.add(element)

    fun clear(): Unit = items.clear()

    override fun contains(element: Any?): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean = items.containsAll(elements)

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<Any?> = items.iterator()

    fun remove(element: Any?): Boolean = items.remove(element)

    fun removeAll(elements: Collection<Any?>): Boolean = items.removeAll(elements)

    fun retainAll(elements: Collection<Any?>): Boolean = items.retainAll(elements)
}
