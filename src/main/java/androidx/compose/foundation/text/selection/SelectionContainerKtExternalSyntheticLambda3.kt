/*
 * Packs a modifier, a composable content lambda and stored change flags into a two-argument
 * function that a composer calls later. The function then runs one of several text selection or
 * context menu composables. The constructor fixes classId, and invoke switches on it: 0 calls
 * SelectionContainer, 1 to 4 each call a specific context menu provider, and any other value falls
 * through to ProvideBothDefaultProviders. Every branch returns Unit.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import com.google.android.gms.common.zzx

public final class `SelectionContainerKt$$ExternalSyntheticLambda3` : (Any?, Any?) -> Any? {
    // Selects which composable this lambda invokes.
    @JvmField
    public val classId: Int
    @JvmField
    public val modifier: Modifier
    @JvmField
    public val content: ComposableLambdaImpl
    @JvmField
    public val changed: Int

    /**
     * Sets classId to 0 no matter what i is, so an instance built this way always takes the
     * SelectionContainer branch; i is not stored.
     */
    public constructor(modifier: Modifier, content: ComposableLambdaImpl, i: Int, changed: Int) {
        this.classId = 0
        this.modifier = modifier
        this.content = content
        this.changed = changed
    }

    /**
     * The byte is not stored and classId comes from the caller, so a value such as 7 reaches the
     * else branch.
     */
    public constructor(modifier: Modifier, content: ComposableLambdaImpl, changed: Int, classId: Int, b: Byte) {
        this.classId = classId
        this.modifier = modifier
        this.content = content
        this.changed = changed
    }

    public final override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // The first argument must be a ComposerImpl or the cast throws; the second argument is
        // never read.
        val composerImpl = composer as ComposerImpl
        when (this.classId) {
            0 -> {
                // Unlike the other branches, this one passes the fixed value 49 through
                // updateChangedFlags and hands the stored changed over as a separate argument.
                zzx.SelectionContainer(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(49), this.changed)
                return Unit
            }
            1 -> {
                // ORs 1 into the stored flags before updating them; for example, stored flags 4
                // become 5, and flags that already have bit 1 set stay unchanged.
                AndroidTextContextMenuToolbarProvider_androidKt.`ProvidePlatformTextContextMenuToolbar$1`(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(this.changed or 1))
                return Unit
            }
            2 -> {
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(this.changed or 1))
                return Unit
            }
            3 -> {
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(this.changed or 1))
                return Unit
            }
            4 -> {
                AndroidTextContextMenuToolbarProvider_androidKt.ProvideDefaultPlatformTextContextMenuProviders(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(this.changed or 1))
                return Unit
            }
            else -> {
                AndroidTextContextMenuToolbarProvider_androidKt.ProvideBothDefaultProviders(this.modifier, this.content, composerImpl, Updater.updateChangedFlags(this.changed or 1))
                return Unit
            }
        }
    }
}
