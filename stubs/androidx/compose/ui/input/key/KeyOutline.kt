// Stand-in for an R8 outline of Compose: the error thrown for a branch a `when` does not cover.
package androidx.compose.ui.input.key

import androidx.compose.runtime.ComposerImpl

object `Key$$ExternalSyntheticOutline0` {
    fun m(key: Int, composer: ComposerImpl, unused: Boolean): Throwable = IllegalStateException("No branch for group $key")
}
