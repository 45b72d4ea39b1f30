/*
 * Defines the filter kinds a source can offer, and FilterList, a list of them passed to catalogue
 * search.
 */
package eu.kanade.tachiyomi.source.model

/** A search filter a source offers; the user sets its [state]. */
sealed class Filter<T>(val name: String, var state: T) {
    open class Header(name: String) : Filter<Any>(name, 0)
    /**
     * state is an index into values, and it starts at the first entry.
     */
    abstract class Select<V>(name: String, val values: Array<V>, state: Int = 0) : Filter<Int>(name, state)
    /**
     * A new text filter starts empty.
     */
    abstract class Text(name: String, state: String = "") : Filter<String>(name, state)
    abstract class CheckBox(name: String, state: Boolean = false) : Filter<Boolean>(name, state)
}

data class FilterList(val list: List<Filter<*>>) : List<Filter<*>> by list {
    constructor(vararg fs: Filter<*>) : this(fs.asList())
}
