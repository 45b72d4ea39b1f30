/*
 * Builds composer-invokable lambdas that nest selection content in two layers. With classId 0, the
 * content is wrapped in a ContextMenuArea driven by the SelectionManager, whose inner lambda is a
 * remembered classId 1 instance. With classId 1, the registrar is provided as
 * LocalSelectionRegistrar around a remembered lambda that carries the content and the manager. The
 * two constructors differ only in parameter order, and that order alone picks the classId.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.`ContextMenu_androidKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt

public final class `SelectionContainerKt$$ExternalSyntheticLambda6` : (Any?, Any?) -> Any? {
    // Selects which composable this lambda invokes.
    @JvmField
    public val classId: Int
    @JvmField
    public val manager: SelectionManager
    @JvmField
    public val registrar: SelectionRegistrarImpl
    @JvmField
    public val content: ComposableLambdaImpl

    public constructor(manager: SelectionManager, registrar: SelectionRegistrarImpl, content: ComposableLambdaImpl) {
        this.classId = 0
        this.manager = manager
        this.registrar = registrar
        this.content = content
    }

    /**
     * Swapping the parameter order is what selects classId 1, so callers must choose the
     * constructor by the branch they want.
     */
    public constructor(registrar: SelectionRegistrarImpl, content: ComposableLambdaImpl, manager: SelectionManager) {
        this.classId = 1
        this.registrar = registrar
        this.content = content
        this.manager = manager
    }

    public final override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // The second argument must be a boxed Int holding the change flags, otherwise the cast
        // throws.
        val flags = changed as Int
        when (this.classId) {
            0 -> {
                // The body runs unless the low two flag bits are exactly 2. For example, flags 2
                // or 6 skips, while 0, 1 or 3 runs.
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The inner lambda is remembered under a fixed key, so it is keyed to this
                    // call site in the composition rather than rebuilt as a fresh function object
                    // each time.
                    BasicTextKt.ContextMenuArea(this.manager, Thread_jvmKt.rememberComposableLambda(-284825865, `SelectionContainerKt$$ExternalSyntheticLambda6`(this.registrar, this.content, this.manager), composerImpl), composerImpl, 48)
                } else {
                    // When skipping, the composer still has to move past this group's contents so
                    // that its position matches what the body would have produced.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Applies the same skip rule on the low two flag bits as the classId 0 branch.
                if (composerImpl.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The registrar is provided before the inner lambda runs, so the content sees
                    // this registrar through LocalSelectionRegistrar.
                    Updater.CompositionLocalProvider(SelectionRegistrarKt.LocalSelectionRegistrar.defaultProvidedValue(this.registrar), Thread_jvmKt.rememberComposableLambda(610483127, `ContextMenu_androidKt$$ExternalSyntheticLambda2`(this.content, this.manager), composerImpl), composerImpl, 56)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
