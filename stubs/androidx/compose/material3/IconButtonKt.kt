// Stand-in for Material 3's IconButton facade as compiled-form calls name it.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier

object IconButtonKt {
    fun IconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = IconButton(onClick, modifier ?: Modifier, if ((default and 4) != 0) true else enabled) { invokeComposable(content, composer, 0) }
}
