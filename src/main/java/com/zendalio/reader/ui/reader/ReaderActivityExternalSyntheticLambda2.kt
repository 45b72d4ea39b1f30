/*
 * Builds ReaderActivity's Compose overlay and several small callbacks it hands to dialogs, all
 * inside one two-argument function object. Branch 0 collects the view model state and two reader
 * preferences, then draws the page indicator, the content overlay, an optional translation button,
 * the app bars and at most one dialog picked from the state's dialog field. Dialog callbacks are
 * often further instances of this same class with other ids: 1 shares a page, 2 to 7 are help
 * texts and 8 is the loading row. Values are kept across recompositions in the composer's
 * remembered slots, so the order of those calls must stay fixed.
 */
package com.zendalio.reader.ui.reader

import android.app.Application
import android.content.Context

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.`OffsetKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurKt
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewModelScope

import com.zendalio.reader.core.common.i18n.stringResource
import com.zendalio.reader.core.common.util.lang.launchNonCancellable
import com.zendalio.reader.core.common.util.system.HapticGenerator
import com.zendalio.reader.data.database.models.toDomainChapter
import com.zendalio.reader.domain.ui.UiPreferences
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.util.PreferenceKt
import com.zendalio.reader.presentation.reader.ChapterListDialogKt
import com.zendalio.reader.presentation.reader.OrientationSelectDialogKt
import com.zendalio.reader.presentation.reader.ReaderPageActionsDialogKt
import com.zendalio.reader.presentation.reader.ReaderPageIndicatorKt
import com.zendalio.reader.presentation.reader.ReadingModeSelectDialogKt
import com.zendalio.reader.presentation.reader.settings.ReaderSettingsDialogKt
import com.zendalio.reader.ui.reader.chapter.ReaderChapterItem
import com.zendalio.reader.ui.reader.setting.ReaderSettingsScreenModel

import eu.kanade.tachiyomi.source.model.Page

import java.io.File

import kotlin.reflect.KFunction

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

// Shared lambda class of ReaderActivity, selected by classId:
// 0 draws the reader overlay and its dialogs, 1 shares a page image,
// 2..7 are the help dialog texts and the rest is the loading row.
class ReaderActivityExternalSyntheticLambda2(
    private val activity: ReaderActivity,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit in every case. What p1 and p2 mean depends on classId: composable cases expect
     * a ComposerImpl and an Int of change flags, while case 1 expects two Booleans. Passing other
     * types throws ClassCastException at the casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId is fixed when the instance is built, so one object always runs the same branch.
        // New instances are built with ids 1 through 8 in this method, and any id outside 0 to 7
        // ends up in the loading row branch.
        when (classId) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // When the caller's change flags show that nothing this branch reads has changed
                // and skipping is allowed, the whole body is skipped and skipToGroupEnd in the
                // matching else keeps the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val viewModel = activity.viewModel
                    val readerPreferences = activity.readerPreferences
                    // Collecting the view model's state flow makes this composition run again on
                    // each new State. Every later read of state.value sees the latest snapshot.
                    val state = Updater.collectAsState(viewModel.state, composer)
                    // The page number setting defaults to true, so the indicator shows until the
                    // user turns it off. Turning it off hides the indicator but leaves the rest of
                    // the overlay as it was.
                    val showPageNumber = PreferenceKt.collectAsState(
                        readerPreferences.preferenceStore.getBoolean("pref_show_page_number_key", true),
                        composer,
                        0,
                    )
                    // Zen mode defaults to false. When it is on and the menu is closed, it hides
                    // the page indicator and the translation button and makes the app bars fully
                    // transparent.
                    val zenMode = PreferenceKt.collectAsState(
                        readerPreferences.preferenceStore.getBoolean("zen_mode", false),
                        composer,
                        0,
                    )
                    // rememberedValue returns Composer.Empty the first time composition reaches
                    // this slot. The settings model is created then and stored, so later
                    // recompositions get the same instance back. It is passed to the settings,
                    // reading mode, orientation and chapter list dialogs.
                    var settingsModelValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (settingsModelValue === empty) {
                        settingsModelValue = ReaderSettingsScreenModel(
                            activity.viewModel.state,
                            activity.viewModel::setMangaReadingMode,
                            activity.viewModel::setMangaOrientationType,
                        )
                        composer.updateRememberedValue(settingsModelValue)
                    }
                    val settingsModel = settingsModelValue as ReaderSettingsScreenModel
                    // The preferences object is looked up through Injekt once and kept in the next
                    // remembered slot. Because slots are matched by call order, moving or making
                    // any of these remember steps conditional would hand a stored value to the
                    // wrong reader and break the casts that follow.
                    var preferencesValue = composer.rememberedValue()
                    if (preferencesValue === empty) {
                        preferencesValue = Injekt.get<ZendaLioPreferences>()
                        composer.updateRememberedValue(preferencesValue)
                    }
                    val preferences = preferencesValue as ZendaLioPreferences
                    var hapticValue = composer.rememberedValue()
                    if (hapticValue === empty) {
                        // The haptic generator is built once per overlay with the activity and a
                        // small callback over the preferences. The page-change effect below
                        // receives it.
                        hapticValue = HapticGenerator(activity, `ReaderActivity$$ExternalSyntheticLambda3`(preferences, 0))
                        composer.updateRememberedValue(hapticValue)
                    }
                    val hapticGenerator = hapticValue as HapticGenerator
                    // The current page is the key for the LaunchedEffect. Each time it changes,
                    // the running effect is cancelled and started again.
                    val currentPageKey = (state.value as ReaderViewModel.State).currentPage
                    // changed(state) compares this state holder with the one stored on the
                    // previous pass. A new holder rebuilds the effect block so it captures the
                    // current holder.
                    val stateChanged = composer.changed(state)
                    var pageEffect = composer.rememberedValue()
                    if (stateChanged || pageEffect === empty) {
                        pageEffect = `ReaderActivity$setComposeOverlay$1$1$1`(hapticGenerator, state, null)
                        composer.updateRememberedValue(pageEffect)
                    }
                    // The effect block gets the haptic generator and the state holder. It restarts
                    // only when currentPageKey changes, not each time the block object is rebuilt.
                    EffectsKt.LaunchedEffect(composer, currentPageKey, pageEffect as Function2<Any?, Any?, Any?>)

                    // Outer box filling the screen
                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    val topStart = Alignment.TopStart
                    // The box places children from the top start and does not pass minimum
                    // constraints down, matching a plain Box with default settings.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before the node starts so they can be written into it right after
                    // it is created or reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val boxModifier = AbsoluteAlignment.materializeModifier(composer, fillMaxSize)
                    val constructor = ComposeUiNode.Constructor
                    // A fresh node is created on the first composition (inserting is true); later
                    // passes reuse the node already in the tree. This must be closed by one of the
                    // end(true) calls further down.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, locals, key hash and modifier are written into the node
                    // before any child is emitted. set_impl only applies a value that differs from
                    // the stored one, while init_impl writes the key hash only when the node is
                    // new.
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set_impl(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater.init_impl(composer, keyHash, setCompositeKeyHash)
                    val applyOnDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set_impl(composer, boxModifier, setModifier)
                    // Only the menu flag from this snapshot is read here; later conditions read
                    // state.value again.
                    val menuVisible = (state.value as ReaderViewModel.State).menuVisible
                    val boxScope = BoxScopeInstance.INSTANCE
                    // The indicator needs all three conditions. For example, with the menu closed,
                    // page numbers on and zen mode off it shows, and opening the menu or enabling
                    // zen mode hides it.
                    if (!menuVisible && showPageNumber.value as Boolean && !(zenMode.value as Boolean)) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false), so switching between showing and hiding the indicator
                        // replaces the group instead of mixing its slots with the sibling code.
                        composer.startReplaceGroup(1339854081)
                        val currentPage = (state.value as ReaderViewModel.State).currentPage
                        val viewerChapters = (state.value as ReaderViewModel.State).viewerChapters
                        val currChapter = viewerChapters?.currChapter
                        // With no current chapter, or one whose page list is null, the total falls
                        // back to -1. A chapter with 20 pages gives 20.
                        val totalPages = currChapter?.pages?.size ?: -1
                        // The indicator sits at the bottom centre of the outer box and is padded
                        // by the window insets built from the lambda.
                        val indicatorModifier = boxScope.align(Modifier, Alignment.BottomCenter)
                        ReaderPageIndicatorKt.ReaderPageIndicator(
                            currentPage,
                            totalPages,
                            OffsetKt.windowInsetsPadding(indicatorModifier, `OffsetKt$$ExternalSyntheticLambda1`(24)),
                            composer,
                            0,
                            0,
                        )
                        composer.end(false)
                    } else {
                        // The hidden case still opens and closes a group of its own, so slot
                        // layout stays matched when the indicator comes and goes.
                        composer.startReplaceGroup(1340160640)
                        composer.end(false)
                    }
                    // ContentOverlay is emitted after the indicator, so inside the Box it draws
                    // above it.
                    activity.ContentOverlay(state.value as ReaderViewModel.State, composer, 0)
                    // The live translation flag is read from the preference store once and kept
                    // for the lifetime of this slot. A later change to the preference is seen only
                    // when this overlay is composed again from scratch.
                    var liveTranslationValue = composer.rememberedValue()
                    if (liveTranslationValue === empty) {
                        liveTranslationValue = preferences.preferenceStore.getBoolean("pref_live_translation", false).get()
                        composer.updateRememberedValue(liveTranslationValue)
                    }
                    val liveTranslation = liveTranslationValue as Boolean
                    // With no active page, showTranslation is false and the button uses the
                    // surface variant colours.
                    val activePage = (state.value as ReaderViewModel.State).activePage
                    val showTranslation = activePage?.showTranslation ?: false
                    var apiKeyValue = composer.rememberedValue()
                    if (apiKeyValue === empty) {
                        // The API key is also read once and kept. A blank key hides the
                        // translation button even when live translation is on.
                        apiKeyValue = preferences.geminiApiKey().get()
                        composer.updateRememberedValue(apiKeyValue)
                    }
                    val apiKey = apiKeyValue as String
                    // The button shows only when live translation is on, the key is not blank, the
                    // menu is closed and zen mode is off. Any one failing sends composition to the
                    // empty group below.
                    if (liveTranslation && !apiKey.isBlank() &&
                        !(state.value as ReaderViewModel.State).menuVisible &&
                        !(zenMode.value as Boolean)
                    ) {
                        // Translation toggle button in the bottom end corner
                        composer.startReplaceGroup(1340655710)
                        // The button is aligned to the bottom end. It is padded 16 at the end and
                        // 80 at the bottom, and drawn at 60 percent opacity.
                        val buttonAlign = boxScope.align(Modifier, Alignment.BottomEnd)
                        // The same value serves as the corner radius and the end padding.
                        val cornerSize = 16f
                        val buttonModifier = BlurKt.alpha(
                            OffsetKt.`padding_qDBjuR0$default`(buttonAlign, 0.0f, 0.0f, cornerSize, 80f, 3),
                            0.6f,
                        )
                        // Both click callbacks are rebuilt only when the activity instance differs
                        // from the one stored last time; otherwise the remembered callbacks are
                        // reused. They are separate callback objects built with ids 3 and 4.
                        val activityChanged = composer.changedInstance(activity)
                        var onClick = composer.rememberedValue()
                        if (activityChanged || onClick === empty) {
                            onClick = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickFunction = onClick as Function0<Unit>
                        val activityChangedForLongClick = composer.changedInstance(activity)
                        var onLongClick = composer.rememberedValue()
                        if (activityChangedForLongClick || onLongClick === empty) {
                            onLongClick = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 4)
                            composer.updateRememberedValue(onLongClick)
                        }
                        // combinedClickable gives the button a tap handler and a long-press
                        // handler on the same padded, translucent modifier.
                        val clickableModifier = ClickableKt.`combinedClickable_hoGz1lA$default`(
                            buttonModifier,
                            onClickFunction,
                            onLongClick as Function0<Unit>,
                        )
                        // The surface is clipped to a rounded shape with 16 radius corners.
                        val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(cornerSize)
                        // An active translation uses the primary colour pair and an inactive one
                        // uses the surface variant pair. Each read of the colour scheme sits in
                        // its own replace group, so switching between the two reads keeps the slot
                        // layout consistent.
                        val containerColor = if (showTranslation) {
                            composer.startReplaceGroup(1844383369)
                            composer.consume(ColorSchemeKt.LocalColorScheme).primary
                        } else {
                            composer.startReplaceGroup(1844384624)
                            composer.consume(ColorSchemeKt.LocalColorScheme).surfaceVariant
                        }
                        // One end closes whichever of the two colour groups was opened above.
                        composer.end(false)
                        // The content colour follows the same choice as the container colour, so
                        // text and icons stay readable on either background.
                        val contentColor = if (showTranslation) {
                            composer.startReplaceGroup(1844387883)
                            composer.consume(ColorSchemeKt.LocalColorScheme).onPrimary
                        } else {
                            composer.startReplaceGroup(1844389202)
                            composer.consume(ColorSchemeKt.LocalColorScheme).onSurfaceVariant
                        }
                        composer.end(false)
                        // The button's inner content is a shared composable kept in
                        // ComposableSingletons, so it is not rebuilt on each pass.
                        SurfaceKt.Surface_T9BRK9s(
                            clickableModifier,
                            shape,
                            containerColor,
                            contentColor,
                            0.0f,
                            6f,
                            null,
                            `ComposableSingletons$ReaderActivityKt`.`_lambda$_2031352683`,
                            composer,
                            12779520,
                            80,
                        )
                        composer.end(false)
                    } else {
                        // As with the indicator, the hidden button keeps a matching empty group.
                        composer.startReplaceGroup(1342041472)
                        composer.end(false)
                    }

                    // App bars box, hidden in zen mode while the menu is closed
                    val appBarsModifier = BlurKt.alpha(
                        fillMaxSize,
                        if ((zenMode.value as Boolean) && !(state.value as ReaderViewModel.State).menuVisible) 0.0f else 1.0f,
                    )
                    // The app bars box uses the same top-start policy and the same node
                    // constructor as the outer box. Its modifier carries the alpha chosen above.
                    val appBarsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val appBarsKeyHash = composer.compositeKeyHashCode.hashCode()
                    val appBarsLocalMap = composer.currentCompositionLocalScope()
                    val appBarsMaterialized = AbsoluteAlignment.materializeModifier(composer, appBarsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, appBarsPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, appBarsLocalMap, setCompositionLocals)
                    // This helper takes the same key hash setter and deactivation assertion that
                    // the outer box applies in two separate steps.
                    `IntIntPair$$ExternalSyntheticOutline0`.m(appBarsKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, appBarsMaterialized, setModifier)
                    // The app bars are composed at alpha 0 in zen mode with the menu closed, so
                    // they remain in the tree rather than being removed.
                    activity.AppBars(state.value as ReaderViewModel.State, composer, 0)
                    // The first end(true) closes the app bars node and the second closes the outer
                    // box. Dialogs below are therefore emitted outside both boxes.
                    composer.end(true)
                    composer.end(true)

                    // closeDialog is taken as a method reference on the current view model. It is
                    // rebuilt only when that instance changes and then cast to Function0 for each
                    // dialog that uses it as the dismiss action.
                    val dialogViewModel = activity.viewModel
                    val dialogViewModelChanged = composer.changedInstance(dialogViewModel)
                    var dismissValue = composer.rememberedValue()
                    if (dialogViewModelChanged || dismissValue === empty) {
                        val closeDialog = dialogViewModel::closeDialog
                        composer.updateRememberedValue(closeDialog)
                        dismissValue = closeDialog
                    }
                    val onDismissRequest = dismissValue as KFunction<*>
                    // At most one dialog branch runs per pass, chosen by the type of the dialog in
                    // the current state. Data-carrying dialogs are matched with is and the three
                    // help dialogs by equality.
                    val dialog = (state.value as ReaderViewModel.State).dialog
                    if (dialog is ReaderViewModel.Dialog.Loading) {
                        composer.startReplaceGroup(1567598440)
                        var loadingDismiss = composer.rememberedValue()
                        if (loadingDismiss === empty) {
                            // The loading dialog gets a no-op dismiss action, so a back press or
                            // an outside tap leaves it open until the state changes.
                            loadingDismiss = {}
                            composer.updateRememberedValue(loadingDismiss)
                        }
                        val loadingDismissFunction = loadingDismiss as Function0<Unit>
                        // The dialog body is an instance of this class built with id 8, which
                        // falls through to the loading row branch at the end of invoke.
                        val loadingContent = Thread_jvmKt.rememberComposableLambda(
                            1957655229,
                            ReaderActivityExternalSyntheticLambda2(activity, 8),
                            composer,
                        )
                        // Only the dismiss action, a shared composable from ComposableSingletons
                        // and the loading row are passed. The other slots are null or zero and use
                        // the dialog's defaults.
                        CardKt.AlertDialog_Oix01E0(
                            loadingDismissFunction,
                            `ComposableSingletons$ReaderActivityKt`.`_lambda$_535013512`,
                            null,
                            null,
                            null,
                            loadingContent,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1572918,
                            0,
                            16316,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.Settings) {
                        composer.startReplaceGroup(1568199716)
                        // The settings dialog receives the view model's closeDialog as its dismiss
                        // action, two activity callbacks built with ids 5 and 6, and the shared
                        // settings model.
                        val dismiss = onDismissRequest as Function0<Unit>
                        val activityChanged = composer.changedInstance(activity)
                        var onShowMenus = composer.rememberedValue()
                        if (activityChanged || onShowMenus === empty) {
                            onShowMenus = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 5)
                            composer.updateRememberedValue(onShowMenus)
                        }
                        val onShowMenusFunction = onShowMenus as Function0<Unit>
                        val activityChangedForHide = composer.changedInstance(activity)
                        var onHideMenus = composer.rememberedValue()
                        if (activityChangedForHide || onHideMenus === empty) {
                            onHideMenus = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 6)
                            composer.updateRememberedValue(onHideMenus)
                        }
                        ReaderSettingsDialogKt.ReaderSettingsDialog(
                            dismiss,
                            onShowMenusFunction,
                            onHideMenus as Function0<Unit>,
                            settingsModel,
                            composer,
                            4096,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.ReadingModeSelect) {
                        composer.startReplaceGroup(1568572646)
                        val dismiss = onDismissRequest as Function0<Unit>
                        val activityChanged = composer.changedInstance(activity)
                        var onChange = composer.rememberedValue()
                        if (activityChanged || onChange === empty) {
                            // The change callback is rebuilt only when the activity instance
                            // changes. The dialog reads its options from the same settings model
                            // that was remembered at the top.
                            onChange = `ReaderActivity$$ExternalSyntheticLambda5`(activity, 3)
                            composer.updateRememberedValue(onChange)
                        }
                        ReadingModeSelectDialogKt.ReadingModeSelectDialog(
                            dismiss,
                            settingsModel,
                            onChange as Function1<Any?, Unit>,
                            composer,
                            64,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.OrientationModeSelect) {
                        composer.startReplaceGroup(1569098158)
                        val dismiss = onDismissRequest as Function0<Unit>
                        val activityChanged = composer.changedInstance(activity)
                        var onChange = composer.rememberedValue()
                        if (activityChanged || onChange === empty) {
                            onChange = `ReaderActivity$$ExternalSyntheticLambda5`(activity, 4)
                            composer.updateRememberedValue(onChange)
                        }
                        // The orientation dialog follows the same pattern as the reading mode
                        // dialog, with a callback built with id 4.
                        OrientationSelectDialogKt.OrientationSelectDialog(
                            dismiss,
                            settingsModel,
                            onChange as Function1<Any?, Unit>,
                            composer,
                            64,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.PageActions) {
                        composer.startReplaceGroup(1569525989)
                        // The page actions are cast again from state.value; this is the same
                        // dialog object that the is check above matched.
                        val pageActions = (state.value as ReaderViewModel.State).dialog as ReaderViewModel.Dialog.PageActions
                        val dismiss = onDismissRequest as Function0<Unit>
                        val activityChanged1 = composer.changedInstance(activity)
                        var onSetAsCover = composer.rememberedValue()
                        if (activityChanged1 || onSetAsCover === empty) {
                            onSetAsCover = `ReaderActivity$$ExternalSyntheticLambda5`(activity, 1)
                            composer.updateRememberedValue(onSetAsCover)
                        }
                        val onSetAsCoverFunction = onSetAsCover as Function1<Any?, Unit>
                        val activityChanged2 = composer.changedInstance(activity)
                        var onShare = composer.rememberedValue()
                        if (activityChanged2 || onShare === empty) {
                            // The share callback is this class with id 1, so the dialog invokes it
                            // with two Booleans: whether to copy to the clipboard, then whether to
                            // use the extra page.
                            onShare = ReaderActivityExternalSyntheticLambda2(activity, 1)
                            composer.updateRememberedValue(onShare)
                        }
                        val onShareFunction = onShare as Function2<Any?, Any?, Unit>
                        val activityChanged3 = composer.changedInstance(activity)
                        var onSave = composer.rememberedValue()
                        if (activityChanged3 || onSave === empty) {
                            // Set-as-cover, save and the other page action use separate callbacks
                            // built with ids 1, 0 and 2. All of them receive a single argument.
                            onSave = `ReaderActivity$$ExternalSyntheticLambda5`(activity, 0)
                            composer.updateRememberedValue(onSave)
                        }
                        val onSaveFunction = onSave as Function1<Any?, Unit>
                        val activityChanged4 = composer.changedInstance(activity)
                        var onPageAction = composer.rememberedValue()
                        if (activityChanged4 || onPageAction === empty) {
                            onPageAction = `ReaderActivity$$ExternalSyntheticLambda5`(activity, 2)
                            composer.updateRememberedValue(onPageAction)
                        }
                        val onPageActionFunction = onPageAction as Function1<Any?, Unit>
                        val activityChanged5 = composer.changedInstance(activity)
                        var firstAction = composer.rememberedValue()
                        if (activityChanged5 || firstAction === empty) {
                            // The three no-argument actions are activity callbacks built with ids
                            // 0, 1 and 9. Like the others, each is kept until the activity
                            // instance changes.
                            firstAction = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 0)
                            composer.updateRememberedValue(firstAction)
                        }
                        val firstActionFunction = firstAction as Function0<Unit>
                        val activityChanged6 = composer.changedInstance(activity)
                        var secondAction = composer.rememberedValue()
                        if (activityChanged6 || secondAction === empty) {
                            secondAction = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 1)
                            composer.updateRememberedValue(secondAction)
                        }
                        val secondActionFunction = secondAction as Function0<Unit>
                        val activityChanged7 = composer.changedInstance(activity)
                        var thirdAction = composer.rememberedValue()
                        if (activityChanged7 || thirdAction === empty) {
                            thirdAction = `ReaderActivity$$ExternalSyntheticLambda7`(activity, 9)
                            composer.updateRememberedValue(thirdAction)
                        }
                        // The last Boolean tells the dialog whether an extra page exists; it is
                        // true only when extraPage is not null.
                        ReaderPageActionsDialogKt.ReaderPageActionsDialog(
                            dismiss,
                            onSetAsCoverFunction,
                            onShareFunction,
                            onSaveFunction,
                            onPageActionFunction,
                            firstActionFunction,
                            secondActionFunction,
                            thirdAction as Function0<Unit>,
                            pageActions.extraPage != null,
                            composer,
                            0,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.AiProcessing) {
                        composer.startReplaceGroup(1570328362)
                        // The processing dialog is dismissed through closeDialog. Its other
                        // content comes from shared composables in ComposableSingletons.
                        CardKt.AlertDialog_Oix01E0(
                            onDismissRequest as Function0<Unit>,
                            `ComposableSingletons$ReaderActivityKt`.`lambda$1370857971`,
                            null,
                            null,
                            `ComposableSingletons$ReaderActivityKt`.`_lambda$_1256801801`,
                            `ComposableSingletons$ReaderActivityKt`.`lambda$233766904`,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1769520,
                            0,
                            16284,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.TranslationLanguageSelect) {
                        composer.startReplaceGroup(1571342899)
                        // The stored source and target languages are read once while this dialog
                        // stays in composition, with defaults of Auto-Detect and English. When the
                        // dialog closes its slots are dropped, so the next opening reads them
                        // again.
                        var sourceLanguageValue = composer.rememberedValue()
                        if (sourceLanguageValue === empty) {
                            sourceLanguageValue = preferences.preferenceStore
                                .getString("pref_translation_source_language", "Auto-Detect").get()
                            composer.updateRememberedValue(sourceLanguageValue)
                        }
                        val sourceLanguage = sourceLanguageValue as String
                        var targetLanguageValue = composer.rememberedValue()
                        if (targetLanguageValue === empty) {
                            targetLanguageValue = preferences.preferenceStore
                                .getString("pref_translation_target_language", "English").get()
                            composer.updateRememberedValue(targetLanguageValue)
                        }
                        val targetLanguage = targetLanguageValue as String
                        var selectedSourceValue = composer.rememberedValue()
                        if (selectedSourceValue === empty) {
                            // The two selections start at the stored values and live in mutable
                            // state, so picking a language recomposes the dialog without writing
                            // the preference yet.
                            selectedSourceValue = mutableStateOf(sourceLanguage)
                            composer.updateRememberedValue(selectedSourceValue)
                        }
                        val selectedSource = selectedSourceValue as MutableState<*>
                        var selectedTargetValue = composer.rememberedValue()
                        if (selectedTargetValue === empty) {
                            selectedTargetValue = mutableStateOf(targetLanguage)
                            composer.updateRememberedValue(selectedTargetValue)
                        }
                        val selectedTarget = selectedTargetValue as MutableState<*>
                        var sourceLanguagesValue = composer.rememberedValue()
                        if (sourceLanguagesValue === empty) {
                            // Each pair holds the value kept in the selection and the label shown
                            // to the user. Only the source list offers Auto-Detect; the target
                            // list has no automatic entry.
                            sourceLanguagesValue = listOf(
                                Pair("Auto-Detect", "Auto-Detect (\u81ea\u52a8\u68c0\u6d4b)"),
                                Pair("Japanese", "Japanese (\u65e5\u672c\u8a9e)"),
                                Pair("Chinese", "Chinese (\u4e2d\u6587)"),
                                Pair("Korean", "Korean (\ud55c\uad6d\uc5b4)"),
                                Pair("English", "English"),
                                Pair("Spanish", "Spanish (Espa\u00f1ol)"),
                                Pair("French", "French (Fran\u00e7ais)"),
                                Pair("German", "German (Deutsch)"),
                                Pair("Italian", "Italian (Italiano)"),
                            )
                            composer.updateRememberedValue(sourceLanguagesValue)
                        }
                        val sourceLanguages = sourceLanguagesValue as List<*>
                        var targetLanguagesValue = composer.rememberedValue()
                        if (targetLanguagesValue === empty) {
                            // The target list has ten entries and shares some languages with the
                            // source list, but the two lists are kept separately.
                            targetLanguagesValue = listOf(
                                Pair("English", "English"),
                                Pair("Spanish", "Spanish (Espa\u00f1ol)"),
                                Pair("French", "French (Fran\u00e7ais)"),
                                Pair("German", "German (Deutsch)"),
                                Pair("Portuguese", "Portuguese (Portugu\u00eas)"),
                                Pair("Italian", "Italian (Italiano)"),
                                Pair("Russian", "Russian (\u0420\u0443\u0441\u0441\u043a\u0438\u0439)"),
                                Pair("Indonesian", "Indonesian (Bahasa Indonesia)"),
                                Pair("Tagalog", "Tagalog (Filipino)"),
                                Pair("Arabic", "Arabic (\u0627\u0644\u0639\u0631\u0628\u064a\u0629)"),
                            )
                            composer.updateRememberedValue(targetLanguagesValue)
                        }
                        val targetLanguages = targetLanguagesValue as List<*>
                        val dismiss = onDismissRequest as Function0<Unit>
                        // The confirm button receives the activity, closeDialog and both selection
                        // states, so it can act on what the user picked when it is pressed.
                        val confirmButton = Thread_jvmKt.rememberComposableLambda(
                            1949624116,
                            `ReaderActivity$$ExternalSyntheticLambda10`(0, activity, onDismissRequest, selectedSource, selectedTarget),
                            composer,
                        )
                        // The dismiss button gets closeDialog and the activity; it is built with
                        // id 0.
                        val dismissButton = Thread_jvmKt.rememberComposableLambda(
                            635794230,
                            `ReaderActivity$$ExternalSyntheticLambda11`(onDismissRequest, activity, 0),
                            composer,
                        )
                        // The selectors body receives both option lists and both selection states,
                        // which it can read and update.
                        val languageSelectors = Thread_jvmKt.rememberComposableLambda(
                            812533049,
                            `ReaderActivity$$ExternalSyntheticLambda10`(sourceLanguages, selectedSource, targetLanguages, selectedTarget, 27),
                            composer,
                        )
                        // The language dialog passes a confirm button, a dismiss button, a shared
                        // composable from ComposableSingletons and the selectors.
                        CardKt.AlertDialog_Oix01E0(
                            dismiss,
                            confirmButton,
                            null,
                            dismissButton,
                            `ComposableSingletons$ReaderActivityKt`.`_lambda$_678035656`,
                            languageSelectors,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1772592,
                            0,
                            16276,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.AiInsight) {
                        composer.startReplaceGroup(1582150925)
                        // The insight object from the state is handed to two content lambdas built
                        // with ids 0 and 1, and a confirm button built with id 1 receives
                        // closeDialog.
                        val insight = (state.value as ReaderViewModel.State).dialog as ReaderViewModel.Dialog.AiInsight
                        CardKt.AlertDialog_Oix01E0(
                            onDismissRequest as Function0<Unit>,
                            Thread_jvmKt.rememberComposableLambda(
                                -1766577035,
                                `ReaderActivity$$ExternalSyntheticLambda11`(onDismissRequest, activity, 1),
                                composer,
                            ),
                            null,
                            null,
                            Thread_jvmKt.rememberComposableLambda(
                                -99269511,
                                `ReaderActivity$$ExternalSyntheticLambda15`(insight, 0),
                                composer,
                            ),
                            Thread_jvmKt.rememberComposableLambda(
                                1391299194,
                                `ReaderActivity$$ExternalSyntheticLambda15`(insight, 1),
                                composer,
                            ),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1769520,
                            0,
                            16284,
                        )
                        composer.end(false)
                    } else if (dialog is ReaderViewModel.Dialog.ChapterList) {
                        composer.startReplaceGroup(1582743893)
                        // The chapter list is built once when the dialog opens. Each chapter
                        // becomes an item marked current when its id equals the current chapter's
                        // id; with no current chapter none is marked. A null manga or a chapter
                        // that does not convert throws NullPointerException.
                        var chapterItemsValue = composer.rememberedValue()
                        if (chapterItemsValue === empty) {
                            val chapterViewModel = activity.viewModel
                            val currentChapter = chapterViewModel.getCurrentChapter()
                            val items = chapterViewModel.getChapterList().map { chapter ->
                                ReaderChapterItem(
                                    chapter.chapter.toDomainChapter()!!,
                                    chapterViewModel.manga!!,
                                    chapter.chapter.id == currentChapter?.chapter?.id,
                                    UiPreferences.dateFormat(chapterViewModel.uiPreferences.dateFormat().get()),
                                )
                            }
                            // The list is kept as immutable inside mutable state so the bookmark
                            // callback, which receives this holder, can swap in a new list.
                            chapterItemsValue = mutableStateOf(items.toImmutableList())
                            composer.updateRememberedValue(chapterItemsValue)
                        }
                        val chapterItems = chapterItemsValue as MutableState<*>
                        val dismiss = onDismissRequest as Function0<Unit>
                        val items = chapterItems.value as ImmutableList<*>
                        // The chapter click callback captures both the activity and closeDialog,
                        // so it is rebuilt when either changes.
                        val clickChanged = composer.changedInstance(activity) or composer.changed(onDismissRequest)
                        var onClickChapter = composer.rememberedValue()
                        if (clickChanged || onClickChapter === empty) {
                            onClickChapter = `ReaderActivity$$ExternalSyntheticLambda17`(activity, onDismissRequest, 0)
                            composer.updateRememberedValue(onClickChapter)
                        }
                        val onClickChapterFunction = onClickChapter as Function1<Any?, Unit>
                        val activityChanged = composer.changedInstance(activity)
                        var onBookmark = composer.rememberedValue()
                        if (activityChanged || onBookmark === empty) {
                            // The bookmark callback receives the activity and the item holder
                            // instead of closeDialog.
                            onBookmark = `ReaderActivity$$ExternalSyntheticLambda17`(activity, chapterItems, 1)
                            composer.updateRememberedValue(onBookmark)
                        }
                        // The dialog receives the items read from the holder on this pass and the
                        // state's relative-date setting. Replacing the holder's value recomposes
                        // it with the new list.
                        ChapterListDialogKt.ChapterListDialog(
                            dismiss,
                            settingsModel,
                            items,
                            onClickChapterFunction,
                            onBookmark as Function1<Any?, Unit>,
                            (state.value as ReaderViewModel.State).dateRelativeTime,
                            composer,
                            64,
                        )
                        composer.end(false)
                    } else if (dialog == ReaderViewModel.Dialog.AutoScrollHelp) {
                        composer.startReplaceGroup(-1611474940)
                        // Each help dialog pairs a confirm button built from closeDialog and the
                        // activity with two Text lambdas from this class, here ids 2 and 3.
                        CardKt.AlertDialog_Oix01E0(
                            onDismissRequest as Function0<Unit>,
                            Thread_jvmKt.rememberComposableLambda(
                                -609044745,
                                `ReaderActivity$$ExternalSyntheticLambda11`(onDismissRequest, activity, 2),
                                composer,
                            ),
                            null,
                            null,
                            Thread_jvmKt.rememberComposableLambda(
                                1058262779,
                                ReaderActivityExternalSyntheticLambda2(activity, 2),
                                composer,
                            ),
                            Thread_jvmKt.rememberComposableLambda(
                                -1746135812,
                                ReaderActivityExternalSyntheticLambda2(activity, 3),
                                composer,
                            ),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1769520,
                            0,
                            16284,
                        )
                        composer.end(false)
                    } else if (dialog == ReaderViewModel.Dialog.BoostPageHelp) {
                        composer.startReplaceGroup(-1611457980)
                        // Same layout as the auto-scroll help, with this class's ids 4 and 5
                        // supplying the text.
                        CardKt.AlertDialog_Oix01E0(
                            onDismissRequest as Function0<Unit>,
                            Thread_jvmKt.rememberComposableLambda(
                                -201406083,
                                `ReaderActivity$$ExternalSyntheticLambda11`(onDismissRequest, activity, 3),
                                composer,
                            ),
                            null,
                            null,
                            Thread_jvmKt.rememberComposableLambda(
                                -54480391,
                                ReaderActivityExternalSyntheticLambda2(activity, 4),
                                composer,
                            ),
                            Thread_jvmKt.rememberComposableLambda(
                                -1091490792,
                                ReaderActivityExternalSyntheticLambda2(activity, 5),
                                composer,
                            ),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1769520,
                            0,
                            16284,
                        )
                        composer.end(false)
                    } else if (dialog == ReaderViewModel.Dialog.RetryAllHelp) {
                        composer.startReplaceGroup(-1611441054)
                        // Same layout again, with ids 6 and 7 supplying the text.
                        CardKt.AlertDialog_Oix01E0(
                            onDismissRequest as Function0<Unit>,
                            Thread_jvmKt.rememberComposableLambda(
                                377360062,
                                `ReaderActivity$$ExternalSyntheticLambda11`(onDismissRequest, activity, 4),
                                composer,
                            ),
                            null,
                            null,
                            Thread_jvmKt.rememberComposableLambda(
                                524285754,
                                ReaderActivityExternalSyntheticLambda2(activity, 6),
                                composer,
                            ),
                            Thread_jvmKt.rememberComposableLambda(
                                -512724647,
                                ReaderActivityExternalSyntheticLambda2(activity, 7),
                                composer,
                            ),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composer,
                            1769520,
                            0,
                            16284,
                        )
                        composer.end(false)
                    } else {
                        // A dialog of a type none of the branches above match throws, so adding a
                        // new dialog type needs a branch here. Only a null dialog reaches the
                        // empty group.
                        if (dialog != null) {
                            throw `Key$$ExternalSyntheticOutline0`.m(-1611985049, composer, false)
                        }
                        // With no dialog open, an empty group is still opened and closed, keeping
                        // the layout in step with the dialog branches.
                        composer.startReplaceGroup(1585433112)
                        composer.end(false)
                    }
                } else {
                    // Skipping keeps the whole previous overlay, including any open dialog, until
                    // the inputs change.
                    composer.skipToGroupEnd()
                }
            }
            // p1 is whether to copy the image to the clipboard and p2 is whether to use the extra
            // page instead of the main page.
            1 -> {
                val copyToClipboard = p1 as Boolean
                val useExtraPage = p2 as Boolean
                val viewModel = activity.viewModel
                val viewModelState = viewModel.state
                // The page is taken from the current PageActions dialog. If another dialog is
                // open, or there is no extra page, page is null and nothing happens.
                val page = if (useExtraPage) {
                    val pageActions = (viewModelState.value as ReaderViewModel.State).dialog as? ReaderViewModel.Dialog.PageActions
                    pageActions?.extraPage
                } else {
                    val pageActions = (viewModelState.value as ReaderViewModel.State).dialog as? ReaderViewModel.Dialog.PageActions
                    pageActions?.page
                }
                // Only a page in the Ready state is shared; a missing manga also ends the call
                // without effect.
                if (page?.status == Page.State.Ready) {
                    val manga = viewModel.manga
                    if (manga != null) {
                        // The cache directory comes from the Application obtained through Injekt,
                        // not from the activity.
                        val context: Context = Injekt.get<Application>()
                        val cacheDir = context.cacheDir
                        // The image is written under the shared_image folder in the cache
                        // directory, with a file name derived from the manga and the page.
                        val destDir = File(cacheDir, "shared_image")
                        val filename = ReaderViewModel.generateFilename(manga, page)
                        try {
                            // Sharing runs as a coroutine on the view model scope through
                            // launchNonCancellable. It receives the folder, the view model, the
                            // page, the file name and the clipboard flag.
                            viewModel.viewModelScope.launchNonCancellable(
                                `ReaderViewModel$shareImage$1`(destDir, viewModel, page, filename, copyToClipboard, null),
                            )
                        } catch (e: Throwable) {
                            // An error thrown by the launch call is logged at error level instead
                            // of reaching the dialog that invoked the callback.
                            viewModel.logcat(LogPriority.ERROR) { e.asLog() }
                        }
                    }
                }
            }
            // Ids 2 to 7 each render one string with Text and default styling. Even ids show the
            // shorter help string and the next odd id shows its matching message, so each help
            // dialog uses a pair.
            2 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_autoscroll_help),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Message for the auto-scroll help, paired with id 2.
            3 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_autoscroll_help_message),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Short string for the boost page help, paired with id 5.
            4 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_boost_page_help),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Message for the boost page help.
            5 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_boost_page_help_message),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Short string for the retry all help, paired with id 7.
            6 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_retry_all_help),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Message for the retry all help.
            7 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(SYMR.strings.eh_retry_all_help_message),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached with id 8 from the loading dialog, and by any id above 7.
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Row with a progress indicator and the loading text
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(16f),
                        Alignment.CenterVertically,
                        composer,
                        54,
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    // The row uses a plain Modifier, so it wraps its content instead of filling
                    // the dialog.
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, rowModifier, ComposeUiNode.SetModifier)
                    // The indicator runs with its default size, colour and stroke; it has no
                    // progress value and keeps spinning.
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    TextKt.Text_Nvy7gAk(
                        activity.stringResource(MR.strings.loading),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                    // end(true) closes the row node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, so callers that expect a result of Unit can take any instance
        // of this class.
        return Unit
    }
}
