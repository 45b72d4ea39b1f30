// Stand-in for the obfuscated holder of SelectionContainer in the shipped libraries: it draws the
// content inside the modifier's box.
package com.google.android.gms.common

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier

object zzx {
    fun SelectionContainer(modifier: Modifier, content: Any?, composer: ComposerImpl, flags: Int, changed: Int) {
        invokeComposable(content, composer, flags)
    }
}
