/*
 * Captures the arguments of the shorter SliderKt.Slider overload, which takes valueRange but no
 * steps, thumb or track, and repeats that call when invoked with a composer.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

// The restart flags are fixed, so [changed] is not stored.
class `SliderKt$$ExternalSyntheticLambda2`(
    @JvmField val value: Float,
    @JvmField val onValueChange: Function1<Float, Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val valueRange: ClosedFloatingPointRange<Float>,
    @JvmField val onValueChangeFinished: Function0<Unit>?,
    @JvmField val colors: SliderColors,
    @JvmField val interactionSource: MutableInteractionSourceImpl?,
    changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedArg is ignored too. The composer is cast to ComposerImpl, so any other Composer class
     * makes the cast throw.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        val composerImpl = composer as ComposerImpl
        SliderKt.Slider(value,
            onValueChange,
            modifier,
            enabled,
            valueRange,
            onValueChangeFinished,
            colors,
            interactionSource,
            composerImpl,
            Updater.updateChangedFlags(385))
    }
}
