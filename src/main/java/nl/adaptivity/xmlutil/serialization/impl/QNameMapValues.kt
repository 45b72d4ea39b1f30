/*
 * Presents the values of a QNameMap as a MutableCollection view backed by that map, so size,
 * emptiness, membership and iteration all read the live map. Adding or removing elements through
 * the view throws UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package nl.adaptivity.xmlutil.serialization.impl

internal class QNameMapValues<V : Any>(private val map:QNameMap<V>):MutableCollection<V> {
    override fun add(element:V):Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements:Collection<V>):Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Clearing the view removes every entry of the backing map, keys included.
     */
    override fun clear() = map.clear()

    override fun remove(element:V):Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeAll(elements:Collection<V>):Boolean {
        throw UnsupportedOperationException()
    }

    override fun retainAll(elements:Collection<V>):Boolean {
        throw UnsupportedOperationException()
    }

    override val size:Int get() = map.size

    override fun isEmpty():Boolean = map.isEmpty()

    /** Each call starts a fresh iteration over the map's values. */
    override fun iterator():MutableIterator<V> = map.values.iterator()

    override fun contains(element:V):Boolean {
        return map.containsValue(element)
    }

    override fun containsAll(elements:Collection<V>):Boolean {
        // An empty argument is contained by definition; otherwise all stops at the first element
        // the map does not hold.
        return if (elements.isEmpty()) true
        else elements.all { contains(it) }
    }
}
