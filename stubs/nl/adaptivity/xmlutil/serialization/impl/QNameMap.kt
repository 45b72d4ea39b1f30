// Stand-in for xmlutil's QName-keyed map (the served one is internal to xmlutil): values by namespace,
// then local name, with the members the first commit's views call.
package nl.adaptivity.xmlutil.serialization.impl

internal class QNameMap<V : Any> {
    private val namespaces = mutableMapOf<String, MutableMap<String, V>>()

    val size: Int get() = namespaces.values.sumOf { it.size }

    fun isEmpty(): Boolean = size == 0

    fun clear() = namespaces.clear()

    fun containsValue(value: V): Boolean = namespaces.values.any { value in it.values }

    /** Walks every entry, namespace by namespace, handing each to [transform]. */
    class SimpleIterator<V : Any, T>(
        private val map: QNameMap<V>,
        private val transform: (QNameMap<V>, String, Map.Entry<String, V>) -> T,
    ) : MutableIterator<T> {
        private val entries = map.namespaces.entries.flatMap { (namespace, names) -> names.entries.map { namespace to it } }.iterator()
        private var last: Pair<String, Map.Entry<String, V>>? = null

        override fun hasNext(): Boolean = entries.hasNext()

        override fun next(): T = entries.next().also { last = it }.let { (namespace, entry) -> transform(map, namespace, entry) }

        override fun remove() {
            val (namespace, entry) = last ?: throw IllegalStateException()
            map.namespaces[namespace]?.remove(entry.key)
            last = null
        }
    }
}
