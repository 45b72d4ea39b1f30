// Stand-in for the class R8 merged under AndroidX Core's AtomicFile name: here a link of resolved
// typefaces (the result and the links before it), whose typeface is its result's value.
package androidx.core.util

import androidx.compose.ui.text.font.TypefaceResult

class AtomicFile(result: TypefaceResult, val next: Any?) {
    @JvmField val mLegacyBackupName: Any = result.value
}
