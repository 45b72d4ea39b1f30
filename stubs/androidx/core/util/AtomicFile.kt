// Stand-in for the AndroidX Core class that R8 merged with the Dropbox SDK's upload request: an
// upload under way, which is closed, or finished for its response.
package androidx.core.util

import org.brotli.dec.HuffmanTreeGroup

abstract class AtomicFile {
    abstract fun close()

    abstract fun finish(): HuffmanTreeGroup
}
