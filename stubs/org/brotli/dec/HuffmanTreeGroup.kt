// Stand-in for the Brotli class that R8 merged with an HTTP response (the served class is not
// public): the status and the body stream.
package org.brotli.dec

import androidx.compose.foundation.lazy.LazyListIntervalContent

class HuffmanTreeGroup(@JvmField val alphabetSize: Int, @JvmField val codes: Any?) {
    // R8 merged the lazy list's key-to-index map onto this class: the keys of the items in range.
    constructor(nearestRange: IntRange, content: LazyListIntervalContent) : this(nearestRange.count(),
        nearestRange.filter { it < content.content.size }.associateBy { content.content[it].first ?: it })
}
