// Stand-in for the Compose runtime's vector: a mutable list.
package androidx.compose.runtime.collection

class MutableVector<T>(private val list: MutableList<T> = ArrayList()) : MutableList<T> by list
