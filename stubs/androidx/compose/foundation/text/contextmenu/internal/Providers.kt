// Stand-in for Compose foundation's text context-menu providers: there is no toolbar or dropdown on
// the device stand-in, so each provider only draws its content.
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier

/**
 * Each function here ignores its modifier and hands changed straight to the content, whereas the
 * library's providers lay out their content with the given modifier.
 */
object AndroidTextContextMenuToolbarProvider_androidKt {
    fun `ProvidePlatformTextContextMenuToolbar$1`(modifier: Modifier, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }

    fun ProvidePlatformTextContextMenuToolbar(modifier: Modifier, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }

    fun ProvideDefaultPlatformTextContextMenuProviders(modifier: Modifier, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }

    fun ProvideBothDefaultProviders(modifier: Modifier, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }
}

object DefaultTextContextMenuDropdownProvider_androidKt {
    fun ProvideDefaultTextContextMenuDropdown(modifier: Modifier, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }
}
