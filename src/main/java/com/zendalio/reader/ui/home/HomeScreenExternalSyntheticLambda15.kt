/*
 * Holds one of ten composable bodies in a single Function2 and picks it with classId. The captured
 * values sit in first, second and flag, and each branch casts them to the types it needs. The
 * constructors fix classId, or take it from the caller, and differ in the order of their
 * parameters. Branches 0–3, 6 and the default forward to another composable and never read p2.
 * Branches 4, 5, 7 and 8 test p2's changed bits and either build their content or skip the group.
 */
package com.zendalio.reader.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.`DateInputKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil3.compose.`SubcomposeAsyncImageKt$$ExternalSyntheticLambda2`
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.browse.SourceHeader
import com.zendalio.reader.presentation.category.components.`CategoryDialogsKt$$ExternalSyntheticLambda22`
import com.zendalio.reader.presentation.core.components.material.EasingEmphasizedCubicBezier
import com.zendalio.reader.presentation.core.components.material.ExtendedFabCollapseAnimation
import com.zendalio.reader.presentation.core.components.material.ExtendedFabExpandAnimation
import com.zendalio.reader.presentation.core.components.material.ExtendedFabIconSize
import com.zendalio.reader.presentation.core.components.material.ExtendedFabMinimumWidth
import com.zendalio.reader.presentation.core.components.material.FabContainerWidth
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.library.DeleteLibraryMangaDialog
import com.zendalio.reader.presentation.more.`MoreScreenKt$$ExternalSyntheticLambda5`
import com.zendalio.reader.presentation.more.settings.screen.browse.components.`ComposableSingletons$ExtensionReposDialogsKt`
import com.zendalio.reader.presentation.track.SearchResultItem
import com.zendalio.reader.presentation.track.TrackerSearchKtExternalSyntheticLambda17
import com.zendalio.reader.presentation.util.Tab
import dev.icerock.moko.resources.StringResource
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class `HomeScreen$$ExternalSyntheticLambda15` : Function2<Any?, Any?, Any?> {

    /**
     * Branch selector. Values 0–8 have their own branch, and any other value falls to the
     * SearchResultItem branch.
     */
    val classId: Int
    /**
     * The one Boolean a branch needs, such as selected, expanded, visible, enabled or isError,
     * depending on classId.
     */
    val flag: Boolean
    /**
     * First and second captured objects. Their runtime types must match what the chosen branch
     * casts them to, or invoke throws ClassCastException.
     */
    val first: Any?
    val second: Any?

    constructor(unused: Int, onDismissRequest: Function0<*>, onConfirm: Function2<*, *, *>, visible: Boolean) {
        classId = 6
        flag = visible
        first = onDismissRequest
        second = onConfirm
    }

    /**
     * p1 is always cast to ComposerImpl. p2 is cast to Int only in the branches that check changed
     * bits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                // Calls NavigationRailItem on the captured HomeScreen instance and passes
                // updateChangedFlags(1) rather than anything derived from p2.
                val tab = second as Tab
                val selected = flag
                val composer = p1 as ComposerImpl
                (first as HomeScreen).NavigationRailItem(tab, selected, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                // Forwards expanded to TrailingIcon, with the modifier captured in second.
                val defaults = first as ExposedDropdownMenuDefaults
                val modifier = second as Modifier
                val expanded = flag
                val composer = p1 as ComposerImpl
                defaults.TrailingIcon(Updater.updateChangedFlags(1), composer, modifier, expanded)
                return Unit
            }
            2 -> {
                // second holds the content shown when inactive, and active decides which content
                // the Icon call uses.
                val defaults = first as SegmentedButtonDefaults
                val inactiveContent = second as Function2<*, *, *>
                val active = flag
                val composer = p1 as ComposerImpl
                defaults.Icon(Updater.updateChangedFlags(3073), composer, inactiveContent, active)
                return Unit
            }
            3 -> {
                // Draws a source header for a language string. The flag marks the last-used group.
                val language = first as String
                val modifier = second as Modifier
                val lastUsed = flag
                val composer = p1 as ComposerImpl
                SourceHeader(language, lastUsed, modifier, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // Label text for a field: stringId is used only when the field has text and
                // enabled is true.
                val stringId = first as StringResource
                val label = second as MutableState<*>
                val enabled = flag
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Example: label "" with enabled true gives information_required_plain, and
                    // label "abc" with enabled false gives the same. Only "abc" with true shows
                    // stringId.
                    val text = if ((label.value as String).isNotEmpty() && enabled) {
                        stringResource(stringId, composer)
                    } else {
                        stringResource(MR.strings.information_required_plain, composer)
                    }
                    Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Builds a button body whose width and start padding animate with selected. icon
                // is always shown, while text comes and goes with selected.
                val icon = first as ComposableLambdaImpl
                val text = second as ComposableLambdaImpl
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val selected = flag
                    // Minimum width animates to ExtendedFabMinimumWidth when selected and back to
                    // FabContainerWidth when not, over 500 ms in both directions.
                    val minWidth = animateDpAsState(
                        if (selected) ExtendedFabMinimumWidth else FabContainerWidth,
                        tween(durationMillis = 500, easing = EasingEmphasizedCubicBezier),
                        "minWidth",
                        composer,
                        432,
                        8,
                    )
                    // Start padding grows to half of ExtendedFabIconSize in 300 ms when selected
                    // and shrinks to 0.dp in 900 ms when deselected, so collapsing is three times
                    // slower than expanding.
                    val startPadding = animateDpAsState(
                        if (selected) ExtendedFabIconSize / 2 else 0.dp,
                        tween(durationMillis = if (selected) 300 else 900, easing = EasingEmphasizedCubicBezier),
                        "startPadding",
                        composer,
                        384,
                        8,
                    )
                    // sizeIn comes before padding, so the animated minimum width covers the padded
                    // content rather than being added to it.
                    val modifier = Modifier.sizeIn(minWidth = minWidth.value).padding(start = startPadding.value)
                    // Emits a centered row layout node directly through the composer
                    val measurePolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    // Opens a layout node that stays open until composer.end(true). Every node
                    // emitted between the two, here icon and the AnimatedVisibility content,
                    // becomes its child. A new node is created only while inserting, and otherwise
                    // the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor_2)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, resolved locals, key hash and modifier are applied to
                    // the node before any child is emitted.
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // icon is emitted first. text then appears beside it with the expand
                    // animation while selected is true, and leaves with the collapse animation.
                    icon.invoke(composer, 0)
                    AnimatedVisibility(
                        selected,
                        null,
                        ExtendedFabExpandAnimation,
                        ExtendedFabCollapseAnimation,
                        null,
                        rememberComposableLambda(
                            -734000685,
                            `SubcomposeAsyncImageKt$$ExternalSyntheticLambda2`(text, 3),
                            composer,
                        ),
                        composer,
                        1600518,
                    )
                    // Closes the row opened by startReusableNode. Dropping this call would leave
                    // the composer's node stack unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Forwards showDialog and both callbacks to DeleteLibraryMangaDialog.
                val onDismiss = first as Function0<*>
                val onConfirm = second as Function2<*, *, *>
                val showDialog = flag
                val composer = p1 as ComposerImpl
                DeleteLibraryMangaDialog(showDialog, onDismiss, onConfirm, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                // Body of a dialog for entering a repository. It shows a message and a
                // single-line-style text field bound to inputText, and flags errors only when
                // there is input.
                val focusRequester = first as FocusRequester
                val inputText = second as MutableState<*>
                val isError = flag
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Emits a column layout node directly through the composer
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor_2)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // The message is formatted with the app name as its only argument.
                    val formatArgs = arrayOf<Any>(stringResource(MR.strings.app_name, composer))
                    Text(
                        stringResource(MR.strings.action_add_repo_message, formatArgs, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142,
                    )
                    val modifier = Modifier.focusRequester(focusRequester)
                    val text = inputText.value as String
                    // Example: inputText "" with isError true shows no error, so an empty field is
                    // never marked as wrong.
                    val showError = (inputText.value as String).isNotEmpty() && isError
                    val keyboardOptions = KeyboardOptions(5, 0, 123)
                    // The value-change callback is created on first composition and stored in the
                    // composer's slot, so later compositions reuse the same instance instead of
                    // allocating a new one.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        onValueChange = `DateInputKt$$ExternalSyntheticLambda4`(inputText, 25)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The label content is rebuilt from isError and inputText, so its text can
                    // follow the same state as the field.
                    val label = rememberComposableLambda(
                        112577035,
                        `CategoryDialogsKt$$ExternalSyntheticLambda22`(isError, inputText, 1),
                        composer,
                    )
                    OutlinedTextField(
                        text, onValueChange as (String) -> Unit, modifier, false, false, null,
                        `ComposableSingletons$ExtensionReposDialogsKt`.`lambda$606312248`, null, label, showError, null,
                        keyboardOptions, null, true, 0, 0, null, null, composer, 1572912, 12779904, 8212408,
                    )
                    // Closes the column node, so the message text and the text field are its two
                    // children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Slides a search result in while search is non-null and out when it becomes null.
                // The content itself is built only from selected and onClick.
                val search = first as TrackSearch?
                val onClick = second as Function1<*, *>
                val selected = flag
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val visible = search != null
                    // The two rememberedValue reads use consecutive composer slots: the first
                    // holds the enter offset function and the second the exit one. Changing their
                    // order or count breaks which stored function each slot returns.
                    val enterTransition = fadeIn().plus(
                        slideInVertically(
                            spring(
                                stiffness = 400.0f,
                                visibilityThreshold = IntOffset(0x100000001L),
                            ),
                            composer.rememberedValue().let { value ->
                                if (value == Composer.Empty) {
                                    TrackerSearchKtExternalSyntheticLambda17(0).also { composer.updateRememberedValue(it) }
                                } else {
                                    value
                                }
                            } as (Int) -> Int,
                        )
                    )
                    // Exit is the mirror of entry: slide out with the same spring settings,
                    // followed by fadeOut, while entry starts with fadeIn.
                    val exitTransition = slideOutVertically(
                        spring(
                            stiffness = 400.0f,
                            visibilityThreshold = IntOffset(0x100000001L),
                        ),
                        composer.rememberedValue().let { value ->
                            if (value == Composer.Empty) {
                                TrackerSearchKtExternalSyntheticLambda17(21).also { composer.updateRememberedValue(it) }
                            } else {
                                value
                            }
                        } as (Int) -> Int,
                    ).plus(fadeOut())
                    // The content lambda does not receive search, so during the exit animation it
                    // still draws from selected and onClick alone.
                    AnimatedVisibility(
                        visible,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        rememberComposableLambda(
                            -2031844405,
                            `MoreScreenKt$$ExternalSyntheticLambda5`(selected, onClick),
                            composer,
                        ),
                        composer,
                        200064,
                        18,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Here first must be a non-null TrackSearch, unlike branch 8. A null value makes
                // the cast throw.
                val trackSearch = first as TrackSearch
                val onClick = second as Function0<*>
                val selected = flag
                val composer = p1 as ComposerImpl
                SearchResultItem(trackSearch, selected, onClick, composer, Updater.updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * Always selects branch 7. The text field's focus requester, error flag and input state are
     * captured.
     */
    constructor(focusRequester: FocusRequester, isError: Boolean, inputText: MutableState<*>) {
        classId = 7
        first = focusRequester
        flag = isError
        second = inputText
    }

    /**
     * Always selects branch 8. search may be null, which hides the animated content.
     */
    constructor(search: TrackSearch?, onClick: Function1<*, *>, selected: Boolean) {
        classId = 8
        first = search
        second = onClick
        flag = selected
    }

    /**
     * Always selects branch 0, the navigation rail item for tab on the given screen.
     */
    constructor(screen: HomeScreen, tab: Tab, selected: Boolean, unused: Int) {
        classId = 0
        first = screen
        second = tab
        flag = selected
    }

    /**
     * The caller chooses classId, so first, second and flag must match the types that branch casts
     * them to.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Same as the general constructor, with flag between the two objects. The caller again
     * supplies classId.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, unused: Int, classId: Int) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
    }
}
