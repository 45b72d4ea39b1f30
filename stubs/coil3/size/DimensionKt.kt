// Stand-in for the class R8 merged Compose foundation's focus collector onto (Coil is not served
// here): the source's focus state, or never focused without a source.
package coil3.size

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object DimensionKt {
    fun collectIsFocusedAsState(source: InteractionSource?, composer: ComposerImpl, changed: Int): State<Boolean> =
        source?.focused ?: mutableStateOf(false)
}
