// Stand-in for an R8 outline (merged into androidx.collection): sets a layout node's key hash
// and reconciles it, as Updater.init_impl and reconcile_impl do.
package androidx.collection

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater

object `IntIntPair$$ExternalSyntheticOutline0` {
    fun m(keyHash: Int, composer: ComposerImpl, setKeyHash: Any?, composer2: ComposerImpl, reconcile: Any?) {
        Updater.init_impl(composer, keyHash, setKeyHash)
        Updater.reconcile_impl(composer2, reconcile)
    }
}
