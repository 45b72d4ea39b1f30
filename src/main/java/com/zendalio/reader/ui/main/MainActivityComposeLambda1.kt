/*
 * Packs many unrelated composable calls into one Function2 class that a Compose caller invokes
 * with a composer and changed flags. classId routes each call to a body that casts the three
 * captured values to that body's types and calls a screen, dialog, tab row or theme composable.
 * Most branches forward to an existing composable with flags built from selector or a fixed value.
 * Branches 3 and 4 emit their UI directly, using the composer's skip check, remembered values,
 * replace groups and node creation. The secondary constructors reorder their arguments into the
 * primary one and drop int parameters named unused, so the caller's argument order decides which
 * field each value lands in.
 */
package com.zendalio.reader.ui.main

import android.content.Context
import androidx.compose.foundation.`IndicationKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TabKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.node.ComposeUiNode
import cafe.adriel.voyager.navigator.Navigator
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.domain.ui.model.AppTheme
import com.zendalio.reader.exh.source.ExhPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.browse.`FeedScreenKt$$ExternalSyntheticLambda21`
import com.zendalio.reader.presentation.core.components.SettingsItemsKt
import com.zendalio.reader.presentation.core.components.material.Padding
import com.zendalio.reader.presentation.core.i18n.LocalizeKt
import com.zendalio.reader.presentation.library.components.CommonMangaItemKt
import com.zendalio.reader.presentation.library.components.`LibraryTabsKt$$ExternalSyntheticLambda3`
import com.zendalio.reader.presentation.manga.components.MangaDialogsKt
import com.zendalio.reader.presentation.manga.components.PagePreviewsKt
import com.zendalio.reader.presentation.more.settings.PreferenceScreenKt
import com.zendalio.reader.presentation.more.settings.screen.SettingsDataScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsEhScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsMangadexScreen
import com.zendalio.reader.presentation.more.settings.screen.SettingsSecurityScreen
import com.zendalio.reader.presentation.reader.ReaderContentOverlayKt
import com.zendalio.reader.presentation.reader.settings.ReadingModePageKt
import com.zendalio.reader.presentation.theme.TachiyomiThemeKt
import com.zendalio.reader.ui.reader.setting.ReaderPreferences
import java.io.Serializable
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared composable lambda: [classId] picks the body to run, [selector] is the captured int
 * and [first], [second], [third] are the captured values.
 */
class MainActivityComposeLambda1(
    @JvmField val selector: Int,
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the unused int and keeps the other arguments in the primary constructor's order.
     */
    constructor(selector: Int, unused: Int, classId: Int, first: Any?, second: Any?, third: Any?) :
        this(selector, classId, first, second, third)

    /**
     * classId 17 matches no numbered branch in invoke, so this constructor always runs the theme
     * body.
     */
    constructor(theme: AppTheme?, amoledMode: Boolean?, content: ComposableLambdaImpl?, unused: Int, selector: Int) :
        this(selector, 17, theme, amoledMode, content)

    /**
     * Fills first, second and third by position, with third typed as a Function1, and discards the
     * unused int.
     */
    constructor(
        first: Serializable?,
        second: Any?,
        selector: Int,
        third: Function1<*, *>?,
        unused: Int,
        classId: Int,
    ) : this(selector, classId, first, second, third)

    /**
     * selector comes second in this form and second is typed as a Function1, which suits branches
     * such as 3 and 4 that read a callback from second.
     */
    constructor(first: Any?, selector: Int, second: Function1<*, *>?, third: Any?, classId: Int) :
        this(selector, classId, first, second, third)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Throws ClassCastException unless the caller passes a ComposerImpl, and every branch
        // below uses this cast value.
        val composerImpl = composer as ComposerImpl
        // Only 0 to 16 have their own bodies; any other classId falls through to the theme body.
        // Each branch casts the captured values to its own types, so a value captured for one
        // classId throws ClassCastException under another.
        when (classId) {
            0 -> {
                val activity = first as MainActivity
                val context = second as Context
                val navigator = third as Navigator
                // selector is OR'ed into the value given to Updater.updateChangedFlags, so the
                // captured int reaches HandleOnNewIntent as part of its changed flags rather than
                // as its own argument; branches 2 and 6 to 13 do the same.
                activity.HandleOnNewIntent(context, navigator, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            1 -> {
                val title = first as String
                @Suppress("UNCHECKED_CAST")
                val items = second as Array<Any?>
                val onChange = third as Function1<*, *>
                // Here selector goes in as an ordinary argument between items and onChange, and
                // the flags come from a fixed 1.
                SettingsItemsKt.SelectItem(title, items, selector, onChange, composerImpl, Updater.updateChangedFlags(1))
            }
            2 -> {
                val scope = first as BoxScope
                val title = second as String
                val onClick = third as Function0<*>
                CommonMangaItemKt.CoverTextOverlay(scope, title, onClick, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            3 -> {
                val categories = first as ImmutableList<*>
                val onTabItemClick = second as Function1<*, *>
                val getCategoryTitle = third as Function1<*, *>
                val changedFlags = changed as Int
                // The body runs when shouldExecute allows it, and the second argument is false
                // only when the low two bits of changed equal 2: changed 6 gives 6 and 3 = 2, so
                // the composer may skip, while changed 0 forces execution.
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Emits one Tab per category in list order, and each item must be a Category
                    // or the cast throws.
                    categories.forEachIndexed { index, item ->
                        val category = item as Category
                        // With selector 2, only the tab at index 2 is drawn selected, and a
                        // negative or out-of-range selector leaves every tab unselected.
                        val selected = selector == index
                        // Kotlin's or on Booleans evaluates both calls, so the composer checks and
                        // stores both onTabItemClick and index on every pass and reads its slots
                        // in the same order each time.
                        val invalid = composerImpl.changed(onTabItemClick) or composerImpl.changed(index)
                        var onClick = composerImpl.rememberedValue()
                        // The click lambda is rebuilt only when the callback or index changed or
                        // nothing is remembered yet (Composer.Empty); otherwise the stored
                        // instance is reused, so Tab receives the same onClick across
                        // recompositions.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = `FeedScreenKt$$ExternalSyntheticLambda21`(index, 2, onTabItemClick)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        // The tab label is a remembered composable lambda over the category and
                        // getCategoryTitle, and the content colour is onSurface read from
                        // LocalColorScheme.
                        TabKt.Tab_wqdebIU(
                            selected,
                            onClick as Function0<*>,
                            null,
                            true,
                            Thread_jvmKt.rememberComposableLambda(
                                -395034708,
                                `LibraryTabsKt$$ExternalSyntheticLambda3`(category, getCategoryTitle),
                                composerImpl,
                            ),
                            0L,
                            composerImpl.consume(ColorSchemeKt.LocalColorScheme).onSurface,
                            composerImpl,
                            24576,
                        )
                    }
                } else {
                    // When the skip check fails, the composer keeps this group's previous output
                    // instead of emitting the tabs again.
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // interval and onIntervalChange may be null, and each null picks a different
                // branch below, while selectedInterval must be present.
                val interval = first as Int?
                val onIntervalChange = second as Function1<*, *>?
                val selectedInterval = third as ParcelableSnapshotMutableIntState
                val changedFlags = changed as Int
                // Same skip check as in branch 3.
                if (composerImpl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Column node emitted inline
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composerImpl, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // On first composition (inserting) a new ComposeUiNode is created, and on
                    // recomposition the existing node is reused; the setters below must come after
                    // this call and before the node's end(true).
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Pushes the measure policy, composition locals, key hash and modifier into
                    // the node; init_impl only applies the hash when the node is first set up.
                    Updater.set_impl(composerImpl, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composerImpl, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composerImpl, modifier, ComposeUiNode.SetModifier)
                    // With interval 7 and selector 3, the expected-update text is built from the
                    // plurals for 7 and 3; interval null or -1, or selector -1, shows the fallback
                    // text instead.
                    if (interval != null && interval >= 0 && selector >= 0) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it with end(false), so the groups stay balanced whichever branch runs.
                        composerImpl.startReplaceGroup(1619598613)
                        val day = MR.plurals.day
                        // Each number picks its own form of MR.plurals.day and is also passed as
                        // that form's format argument.
                        val intervalText = LocalizeKt.pluralStringResource(day, interval, arrayOf<Any?>(interval), composerImpl)
                        val expectedText = LocalizeKt.pluralStringResource(
                            day,
                            Math.abs(selector),
                            arrayOf<Any?>(Math.abs(selector)),
                            composerImpl,
                        )
                        // The two plural texts fill the format arguments of
                        // manga_interval_expected_update.
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(
                                MR.strings.manga_interval_expected_update,
                                arrayOf<Any?>(intervalText, expectedText),
                                composerImpl,
                            ),
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 262142,
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1620269577)
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(MR.strings.manga_interval_expected_update_null, composerImpl),
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 262142,
                        )
                        composerImpl.end(false)
                    }
                    // A Spacer of the small padding height separates the expected-update text from
                    // the custom amount controls.
                    OffsetKt.Spacer(composerImpl, SizeKt.height_3ABfNKs(Modifier, Padding().small))
                    // Without a callback no custom-amount controls are shown, but the else branch
                    // still opens and closes an empty replace group, so the group sequence keeps
                    // the same shape.
                    if (onIntervalChange != null) {
                        composerImpl.startReplaceGroup(1620605555)
                        TextKt.Text_Nvy7gAk(
                            LocalizeKt.stringResource(MR.strings.manga_interval_custom_amount, composerImpl),
                            null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 0, 0, 262142,
                        )
                        val fillWidth = SizeKt.fillMaxWidth(Modifier, 1.0f)
                        val content = Thread_jvmKt.rememberComposableLambda(
                            -286481802,
                            `IndicationKt$$ExternalSyntheticLambda1`(selectedInterval, 16),
                            composerImpl,
                        )
                        // The box fills the width, centres its content and shows the remembered
                        // lambda built around selectedInterval.
                        OffsetKt.BoxWithConstraints(fillWidth, Alignment.Center, false, content, composerImpl, 3126, 4)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1621667460)
                        composerImpl.end(false)
                    }
                    // end(true) closes the Column node opened by startReusableNode, after both
                    // text groups and the optional controls have been emitted.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                val expectedNextUpdate = first as Instant?
                val onDismissRequest = second as Function0<*>
                val onValueChanged = third as Function1<*, *>
                // selector is passed as the dialog's first value argument, and the flags come from
                // a fixed 1.
                MangaDialogsKt.SetIntervalDialog(
                    selector,
                    expectedNextUpdate,
                    onDismissRequest,
                    onValueChanged,
                    composerImpl,
                    Updater.updateChangedFlags(1),
                )
            }
            6 -> {
                val element = first as LayoutWeightElement
                val pagePreview = second as PagePreview
                val onClick = third as Function1<*, *>
                PagePreviewsKt.PagePreview(element, pagePreview, onClick, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            7 -> {
                val items = first as List<*>
                val modifier = second as Modifier
                val contentPadding = third as PaddingValues
                PreferenceScreenKt.PreferenceScreen(items, modifier, contentPadding, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            8 -> {
                val settingsDataScreen = first as SettingsDataScreen
                val onDismissRequest = second as Function0<*>
                val onDelete = third as Function0<*>
                settingsDataScreen.PurgeConfirmationDialog(onDismissRequest, onDelete, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            9 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val onDismissRequest = second as Function0<*>
                val onConfirm = third as Function0<*>
                settingsEhScreen.SyncResetDialog(onDismissRequest, onConfirm, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            10 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val onDismissRequest = second as Function0<*>
                val stats = third as String?
                settingsEhScreen.UpdaterStatisticsDialog(onDismissRequest, stats, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            11 -> {
                val settingsEhScreen = first as SettingsEhScreen
                val exhPreferences = second as ExhPreferences
                val onDismissRequest = third as Function0<*>
                settingsEhScreen.Reconfigure(exhPreferences, onDismissRequest, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            12 -> {
                val settingsMangadexScreen = first as SettingsMangadexScreen
                val onDismissRequest = second as Function0<*>
                val onConfirm = third as Function0<*>
                settingsMangadexScreen.LogoutDialog(onDismissRequest, onConfirm, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            13 -> {
                val settingsMangadexScreen = first as SettingsMangadexScreen
                val onDismissRequest = second as Function0<*>
                val onConfirm = third as Function1<*, *>
                settingsMangadexScreen.SyncMangaDexDialog(onDismissRequest, onConfirm, composerImpl, Updater.updateChangedFlags(1 or selector))
            }
            14 -> {
                val settingsSecurityScreen = first as SettingsSecurityScreen
                val onDismissRequest = second as Function0<*>
                val onValueChange = third as Function1<*, *>
                // As in branches 15 and 16, selector is an ordinary argument here and the flags
                // come from a fixed constant instead of from selector.
                settingsSecurityScreen.SetLockedDaysDialog(
                    onDismissRequest,
                    selector,
                    onValueChange,
                    composerImpl,
                    Updater.updateChangedFlags(3079),
                )
            }
            15 -> {
                val color = first as Int?
                val blendMode = second as BlendMode?
                val modifier = third as Modifier?
                ReaderContentOverlayKt.ReaderContentOverlay_alM2la4(
                    selector,
                    color,
                    blendMode,
                    modifier,
                    composerImpl,
                    Updater.updateChangedFlags(1),
                )
            }
            16 -> {
                val navigateBrightness = first as Function1<*, *>
                val invertMode = second as ReaderPreferences.TappingInvertMode
                val onClickSettings = third as Function1<*, *>
                ReadingModePageKt.TapZonesItems(
                    selector,
                    navigateBrightness,
                    invertMode,
                    onClickSettings,
                    composerImpl,
                    Updater.updateChangedFlags(7),
                )
            }
            else -> {
                val theme = first as AppTheme?
                val amoledMode = second as Boolean?
                val content = third as ComposableLambdaImpl
                // selector is passed as the last argument, after the flags.
                TachiyomiThemeKt.TachiyomiTheme(theme, amoledMode, content, composerImpl, Updater.updateChangedFlags(24577), selector)
            }
        }
        // Function2 must return a value, so every path returns Unit after the chosen composable
        // has run.
        return Unit
    }
}
