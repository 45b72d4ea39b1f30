/*
 * Replays one of nine composable calls, chosen by lambdaId, using arguments captured when the
 * instance was built. Each constructor files its arguments into the untyped slots first to fifth,
 * plus flag and changed. Each branch of invoke casts those slots back to the types its target
 * expects, so a constructor and its branch must agree on which slot holds what. The Int second
 * argument of invoke is never read; every branch sends the stored changed, with its lowest bit
 * set, through Updater.updateChangedFlags, and every branch returns Unit.
 */
package androidx.compose.material3

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.window.PopupPositionProvider

import com.zendalio.reader.presentation.core.components.LazyColumnWithActionKt
import com.zendalio.reader.presentation.more.onboarding.PermissionStep

import kotlinx.coroutines.CoroutineScope

import sh.calvin.reorderable.ReorderableLazyCollectionKt

class `SliderKt$$ExternalSyntheticLambda4` : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch of invoke. Constructors that take no id fix it at 6, 5, 1, 4 or 2.
     */
    @JvmField val lambdaId: Int
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the last function, stroke or content argument of each target call.
     */
    @JvmField val fifth: Any?
    @JvmField val changed: Int

    /**
     * Builds the LazyColumnWithAction replay. The modifier goes into first even though it is the
     * fourth parameter, which matches the casts in branch 6.
     */
    constructor(
        contentPadding: PaddingValues?,
        actionLabel: String?,
        onClickAction: Function0<*>?,
        modifier: Modifier?,
        flag: Boolean,
        content: Function1<*, *>?,
        changed: Int
    ) {
        lambdaId = 6
        second = contentPadding
        third = actionLabel
        fourth = onClickAction
        first = modifier
        this.flag = flag
        fifth = content
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (lambdaId) {
            // Branch 0 replays SliderKt.SliderImpl, passing flag third, between the state and the
            // interaction source.
            0 -> {
                val modifier = first as Modifier?
                val state = second as SliderState?
                val interactionSource = third as MutableInteractionSourceImpl?
                val thumb = fourth as Function3<*, *, *, *>?
                val track = fifth as Function3<*, *, *, *>?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                SliderKt.SliderImpl(modifier, state, flag, interactionSource, thumb, track, composer, updateChangedFlags)
                return Unit
            }
            1 -> {
                // ContextMenuItem takes flag second, right after the label; colors comes from
                // third and onClick from fifth.
                val label = second as String?
                val colors = third as ContextMenuColors?
                val modifier = first as Modifier?
                val leadingIcon = fourth as Function3<*, *, *, *>?
                val onClick = fifth as Function0<*>?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                ContextMenuUiKt.ContextMenuItem(label, flag, colors, modifier, leadingIcon, onClick, composer,
                    updateChangedFlags)
                return Unit
            }
            2 -> {
                // CheckboxImpl takes flag first, and the two strokes come last, read from fourth
                // and then fifth.
                val state = second as ToggleableState?
                val modifier = first as Modifier?
                val colors = third as CheckboxColors?
                val checkmarkStroke = fourth as Stroke?
                val outlineStroke = fifth as Stroke?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                CheckboxKt.CheckboxImpl(flag, state, modifier, colors, checkmarkStroke, outlineStroke, composer, updateChangedFlags)
                return Unit
            }
            3 -> {
                // Branch 3 reads the layout of the constructor that takes an explicit lambdaId:
                // onClick in second, and content in fifth as a Function2.
                val modifier = first as Modifier?
                val onClick = second as Function0<*>?
                val shape = third as Shape?
                val colors = fourth as IconButtonColors?
                val content = fifth as Function2<*, *, *>?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                CardKt.IconButtonImpl(modifier, onClick, flag, shape, colors, content, composer, updateChangedFlags)
                return Unit
            }
            4 -> {
                // Unlike branch 3, this branch needs content to be a ComposableLambdaImpl, and it
                // calls SurfaceIconButton with onClick first and the modifier second.
                val onClick = second as Function0<*>?
                val modifier = first as Modifier?
                val shape = third as Shape?
                val colors = fourth as IconButtonColors?
                val content = fifth as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                CardKt.SurfaceIconButton(onClick, modifier, flag, shape, colors, content, composer, updateChangedFlags)
                return Unit
            }
            5 -> {
                // TooltipPopup receives flag fourth, after the coroutine scope.
                val provider = first as PopupPositionProvider?
                val state = second as TooltipState?
                val scope = third as CoroutineScope?
                val transition = fourth as MutableState<*>?
                val content = fifth as ComposableLambdaImpl?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                ReorderableLazyCollectionKt.TooltipPopup(provider, state, scope, flag, transition, content, composer,
                    updateChangedFlags)
                return Unit
            }
            6 -> {
                val contentPadding = second as PaddingValues?
                val actionLabel = third as String?
                val onClickAction = fourth as Function0<*>?
                val modifier = first as Modifier?
                val content = fifth as Function1<*, *>?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                LazyColumnWithActionKt.LazyColumnWithAction(contentPadding, actionLabel, onClickAction, modifier, flag, content, composer,
                    updateChangedFlags)
                return Unit
            }
            7 -> {
                // second must hold a non-null PermissionStep, or this cast throws.
                // PermissionSwitch is then called on that step, with flag third.
                val step = second as PermissionStep
                val title = third as String?
                val subtitle = fourth as String?
                val modifier = first as Modifier?
                val onToggle = fifth as Function1<*, *>?
                val composer = p1 as ComposerImpl
                val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
                step.PermissionSwitch(title, subtitle, flag, modifier, onToggle, composer, updateChangedFlags)
                return Unit
            }
            else -> {
                // Every lambdaId other than 0 to 7 ends here. PermissionCheckbox takes the flag
                // word and the composer first and flag last.
                val step = second as PermissionStep
                val title = third as String?
                val subtitle = fourth as String?
                val modifier = first as Modifier?
                val onClick = fifth as Function0<*>?
                val composer = p1 as ComposerImpl
                step.PermissionCheckbox(Updater.updateChangedFlags(changed or 1), composer, modifier, title, subtitle, onClick, flag)
                return Unit
            }
        }
    }

    /**
     * Takes an explicit lambdaId. Its layout, with modifier in first, function in fifth and the
     * other arguments in their like-named slots, matches the reads in branches 0 and 3.
     */
    constructor(
        modifier: Modifier?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        function: Function<*>?,
        changed: Int,
        lambdaId: Int
    ) {
        this.lambdaId = lambdaId
        first = modifier
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
        fifth = function
        this.changed = changed
    }

    /**
     * Fixes lambdaId 5 for TooltipPopup; transition is stored in fourth and content in fifth.
     */
    constructor(
        provider: PopupPositionProvider?,
        state: TooltipState?,
        scope: CoroutineScope?,
        flag: Boolean,
        transition: MutableState<*>?,
        content: ComposableLambdaImpl?,
        changed: Int
    ) {
        lambdaId = 5
        first = provider
        second = state
        third = scope
        this.flag = flag
        fourth = transition
        fifth = content
        this.changed = changed
    }

    /**
     * Takes an explicit lambdaId for the PermissionStep branches, which are 7 and any id past the
     * listed ones. The step goes to second, the modifier to first and the function to fifth.
     */
    constructor(
        step: PermissionStep?,
        title: String?,
        subtitle: String?,
        flag: Boolean,
        modifier: Modifier?,
        function: Function<*>?,
        changed: Int,
        lambdaId: Int
    ) {
        this.lambdaId = lambdaId
        second = step
        third = title
        fourth = subtitle
        this.flag = flag
        first = modifier
        fifth = function
        this.changed = changed
    }

    /**
     * Fixes lambdaId 1, storing label in second and modifier in first, as branch 1 reads them.
     */
    constructor(
        label: String?,
        flag: Boolean,
        colors: ContextMenuColors?,
        modifier: Modifier?,
        leadingIcon: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
        changed: Int
    ) {
        lambdaId = 1
        second = label
        this.flag = flag
        third = colors
        first = modifier
        fourth = leadingIcon
        fifth = onClick
        this.changed = changed
    }

    /**
     * Fixes lambdaId 4, storing onClick in second and modifier in first, the layout branch 4
     * reads.
     */
    constructor(
        onClick: Function0<*>?,
        modifier: Modifier?,
        flag: Boolean,
        shape: Shape?,
        colors: IconButtonColors?,
        content: ComposableLambdaImpl?,
        changed: Int
    ) {
        lambdaId = 4
        second = onClick
        first = modifier
        this.flag = flag
        third = shape
        fourth = colors
        fifth = content
        this.changed = changed
    }

    /**
     * Fixes lambdaId 2, storing state in second, modifier in first, and the checkmark and outline
     * strokes in fourth and fifth.
     */
    constructor(
        flag: Boolean,
        state: ToggleableState?,
        modifier: Modifier?,
        colors: CheckboxColors?,
        checkmarkStroke: Stroke?,
        outlineStroke: Stroke?,
        changed: Int
    ) {
        lambdaId = 2
        this.flag = flag
        second = state
        first = modifier
        third = colors
        fourth = checkmarkStroke
        fifth = outlineStroke
        this.changed = changed
    }
}
