// Stand-in for the class R8 merged under AndroidX Core's AtomicFile name, in two shapes: a link of
// resolved typefaces (the result and the links before it), whose typeface is its result's value;
// and the Dropbox SDK's upload request, which an upload overrides to close or finish.
package androidx.core.util

import androidx.compose.ui.text.font.TypefaceResult
import org.brotli.dec.HuffmanTreeGroup

open class AtomicFile(result: TypefaceResult, val next: Any?) {
    @JvmField val mLegacyBackupName: Any = result.value

    open fun close() = Unit

    open fun finish(): HuffmanTreeGroup = throw IllegalStateException("not an upload")
}
