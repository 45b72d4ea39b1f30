/*
 * Holds every argument of one call to the full SliderKt.Slider overload, the one with steps, thumb
 * and track, so that the same call can be repeated; invoke replays it against the composer it is
 * handed.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

class `SliderKt$$ExternalSyntheticLambda0`(
    @JvmField val value: Float,
    @JvmField val onValueChange: Function1<Float, Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChangeFinished: Function0<Unit>?,
    @JvmField val colors: SliderColors,
    @JvmField val interactionSource: MutableInteractionSourceImpl?,
    @JvmField val steps: Int,
    @JvmField val thumb: Function3<SliderState, Composer, Int, Unit>,
    @JvmField val track: Function3<SliderState, Composer, Int, Unit>,
    @JvmField val valueRange: ClosedFloatingPointRange<Float>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedArg is not read. Instead, the stored changed gets its lowest bit set, and both stored
     * flag words go through Updater.updateChangedFlags. The composer must be a ComposerImpl, or
     * the cast throws.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        val composerImpl = composer as ComposerImpl
        SliderKt.Slider(value,
            onValueChange,
            modifier,
            enabled,
            onValueChangeFinished,
            colors,
            interactionSource,
            steps,
            thumb,
            track,
            valueRange,
            composerImpl,
            Updater.updateChangedFlags(changed or 1),
            Updater.updateChangedFlags(changed1))
    }
}
