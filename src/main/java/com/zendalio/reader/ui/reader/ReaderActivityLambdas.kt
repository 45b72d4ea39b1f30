/*
 * Holds the function objects that build the reader's overlay, dialogs and actions. Most classes
 * take an id at construction and branch on it in invoke, so one class can serve several buttons.
 * In the action classes, ids that are not listed do nothing. Actions reach
 * ReaderActivity.viewModel and change the reader through its methods or by writing its
 * mutableState directly, and they read state.value when they run, not when they are built. The
 * (composer, changed) classes draw content and return Unit, and the singleton object keeps the
 * fixed ComposableLambdaImpl content.
 */
package com.zendalio.reader.ui.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zendalio.reader.core.common.util.system.HapticGenerator
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.ui.history.HistoryScreenModelLambda
import com.zendalio.reader.ui.reader.chapter.ReaderChapterItem
import com.zendalio.reader.ui.reader.setting.OrientationType
import com.zendalio.reader.ui.reader.setting.ReadingMode
import com.zendalio.reader.util.system.toast
import com.zendalio.reader.core.common.i18n.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction
import nl.adaptivity.xmlutil.serialization.impl.QNameMapKeysLambda
import okhttp3.CertificatePinnerLambda0

/** Whether page changes give haptic feedback. */
class `ReaderActivity$$ExternalSyntheticLambda3`(private val preferences: ZendaLioPreferences, private val id: Int) : () -> Boolean {
    /**
     * A preference that has never been set counts as true, so haptics are on by default.
     */
    override fun invoke(): Boolean = preferences.preferenceStore.getBoolean("pref_reader_haptics", true).get()
}

/** Actions on a value: 0 save page, 1 set as cover (the value says whether of the extra page), 3 reading mode, 4 orientation chosen. */
class `ReaderActivity$$ExternalSyntheticLambda5`(private val activity: ReaderActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        // Only a PageActions dialog supplies a page. With any other dialog, page is null, and
        // saveImage and setAsCover then return without doing anything.
        val actions = viewModel.state.value.dialog as? ReaderViewModel.Dialog.PageActions
        // Only the exact value true picks extraPage. false, null or a ReadingMode all pick the
        // main page.
        val page = if (value == true) actions?.extraPage else actions?.page
        when (id) {
            0 -> viewModel.saveImage(page)
            1 -> viewModel.setAsCover(page)
            // value must be a ReadingMode here, or the cast throws.
            3 -> activity.toast(activity.stringResource((value as ReadingMode).label))
            4 -> {
                // The orientation is applied to the activity straight away; this branch does not
                // store it through the view model.
                activity.requestedOrientation = (value as OrientationType).requested
                activity.toast(activity.stringResource(value.label))
            }
            // 2, the page's own action, does nothing.
        }
    }
}

/**
 * Plain actions: 0 and 1 AI insights on the page, 9 translates it, 3 translates it or shows or hides
 * its translation, 4 picks the languages, 5 and 6 show or hide the menus.
 */
class `ReaderActivity$$ExternalSyntheticLambda7`(private val activity: ReaderActivity, private val id: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        when (id) {
            // The first press on a page without blocks starts a translation and returns. Later
            // presses only flip the flag.
            3 -> viewModel.state.value.activePage?.let { page ->
                if (page.translationBlocks == null) return viewModel.translatePage()
                page.showTranslation = !page.showTranslation
                // The page is changed in place, so it is the translationShown field, which carries
                // the new flag, that makes the new State differ from the old one.
                viewModel.mutableState.value = viewModel.state.value.copy(activePage = page, translationShown = page.showTranslation)
            }
            4 -> viewModel.showDialog(ReaderViewModel.Dialog.TranslationLanguageSelect)
            5 -> viewModel.showMenus(true)
            6 -> viewModel.showMenus(false)
            // The prompt text is passed as the task to pageInsight, which returns early when the
            // API key is blank.
            0 -> viewModel.pageInsight("Summarize this manga page's text.")
            1 -> viewModel.pageInsight("Explain this manga page's text: who speaks, and what it means.")
            9 -> viewModel.translatePage()
        }
    }
}

/** Content of the language dialog: 0 its confirm button, 27 the two language selectors with the swap between them. */
class `ReaderActivity$$ExternalSyntheticLambda10` private constructor(
    private val id: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The confirm-button form: a holds the activity and b, c, d hold onDismiss and the two
     * language states. invoke with id 0 relies on this layout.
     */
    constructor(id: Int, activity: ReaderActivity, onDismiss: KFunction<*>, source: MutableState<*>, target: MutableState<*>) :
        this(id, activity as Any?, onDismiss as Any?, source as Any?, target as Any?)

    /**
     * The selector form: a and c hold the language lists, and b and d hold their chosen values.
     * Here the id comes last.
     */
    constructor(sources: List<*>, source: MutableState<*>, targets: List<*>, target: MutableState<*>, id: Int) :
        this(id, sources, source, targets, target)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any id other than 0 is taken as the selector form, so building that form with id 0 would
        // make the casts below fail.
        if (id == 0) {
            // All four captured values are handed to the click action unchanged.
            TextButton(onClick = { ReaderActivityCapturedAction(0, a, b, c, d).invoke() }) {
                ReaderActivityTextButtonLabel(a as ReaderActivity, 0).invoke(this, composer, 0)
            }
        } else {
            Column {
                // The two selectors are told apart by n, 0 and 1.
                LanguageSelector(a as List<*>, b as MutableState<*>, composer as ComposerImpl, 0)
                // The middle button is built from the first list and both chosen-value states.
                TextButton(onClick = CertificatePinnerLambda0(a as List<Pair<String, String>>, b as MutableState<String>, d as MutableState<String>) as () -> Unit) {
                    QNameMapKeysLambda(18).invoke(this, composer, 0)
                }
                LanguageSelector(c as List<*>, d as MutableState<*>, composer, 1)
            }
        }
        // The result is Unit, to match the (Any?, Any?) -> Any? shape.
        return Unit
    }

    /** The chosen language, opening a menu of the others. */
    @Suppress("UNCHECKED_CAST")
    private fun LanguageSelector(items: List<*>, selected: MutableState<*>, composer: ComposerImpl, n: Int) {
        // Each menu starts closed, and the remembered flag is created again if n changes.
        val expanded = remember(n) { mutableStateOf(false) }
        // Every item must be a Pair whose first is compared with the chosen value and whose second
        // is its label.
        val pairs = items as List<Pair<Any?, Any?>>
        TextButton(onClick = { ReaderActivitySetFlag(expanded, 0)() }) {
            // For pairs ("en", "English"), a chosen "en" shows "English", and a chosen "xx" with
            // no match shows "xx". A second that is not a String throws.
            Text(pairs.firstOrNull { it.first == selected.value }?.second as String? ?: selected.value.toString())
        }
        DropdownMenu(expanded.value, { ReaderActivitySetFlag(expanded, 1)() }) {
            ReaderActivityPairDropdownContent(pairs, selected, expanded, n).invoke(this, composer, 0)
        }
    }
}

/** A dialog's button that closes it: 0 "cancel", the others "ok". */
class `ReaderActivity$$ExternalSyntheticLambda11`(
    private val onDismiss: KFunction<*>,
    private val activity: ReaderActivity,
    private val id: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // onDismiss must take no arguments, because it is called as () -> Unit.
        TextButton(onClick = onDismiss as () -> Unit) {
            // Label 2 is used for id 0, and any other id is used as given, so 1 stays 1.
            ReaderActivityTextButtonLabel(activity, if (id == 0) 2 else id).invoke(this, composer, 0)
        }
        return Unit
    }
}

/** The title (0) or message (1) of an AI insight. */
class `ReaderActivity$$ExternalSyntheticLambda15`(private val insight: ReaderViewModel.Dialog.AiInsight, private val id: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Text returns Unit, and that becomes the result.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Text(if (id == 0) insight.title else insight.message)
}

/** Chapter list actions: 0 opens the chapter and closes the list, 1 toggles its bookmark in the list. */
class `ReaderActivity$$ExternalSyntheticLambda17`(private val activity: ReaderActivity, private val second: Any?, private val id: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // value must be a ReaderChapterItem, or the cast throws.
        val item = value as ReaderChapterItem
        // second means something different for each id: a close callback for 0, and the list's
        // MutableState for 1.
        if (id == 0) {
            // loadChapter runs on its own coroutine, so the list closes at once rather than after
            // the chapter loads.
            activity.viewModel.loadNewChapterFromDialog(item.chapter)
            (second as () -> Unit)()
        } else {
            // The new flag is worked out once and used for both the stored chapter and the list on
            // screen.
            val bookmarked = !item.chapter.bookmark
            activity.viewModel.toggleBookmark(item.chapter.id, bookmarked)
            val items = second as MutableState<ImmutableList<ReaderChapterItem>>
            // The matching item is swapped for a copy in a new list, so the state changes and the
            // list redraws. Items are matched with ==.
            items.value = items.value.map { if (it == item) it.copy(chapter = it.chapter.copy(bookmark = bookmarked)) else it }.toImmutableList()
        }
    }
}

/** A menu item's label. */
class ReaderActivityPairDropdownLabel(private val label: String, private val n: Int) : (Any?, Any?) -> Any? {
    /**
     * Text's Unit is the result.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = Text(label)
}

/** Chooses [value] in [firstState] and closes the menu that [secondState] opens. */
class ReaderActivityPairDropdownClick(
    private val value: String,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val n: Int,
) : () -> Any? {
    /**
     * firstState must hold a String and secondState a Boolean. The casts are unchecked, so a wrong
     * type shows up only when the value is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (firstState as MutableState<String>).value = value
        (secondState as MutableState<Boolean>).value = false
        return Unit
    }
}

/** On each page change: a haptic tick. */
class `ReaderActivity$setComposeOverlay$1$1$1`(
    private val hapticGenerator: HapticGenerator,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // State starts with currentPage -1, so no tick fires before a page has been selected.
        if ((state.value as ReaderViewModel.State).currentPage > 0) hapticGenerator.tick()
    }
}

/** Constant content of the reader's overlay and dialogs; the AI ones are [HistoryScreenModelLambda]'s. */
object `ComposableSingletons$ReaderActivityKt` {
    /** The live translation button's icon. */
    val `_lambda$_2031352683` = ComposableLambdaImpl(false, -2031352683, HistoryScreenModelLambda(20))

    /** The loading dialog has no button. */
    val `_lambda$_535013512` = ComposableLambdaImpl(false, -535013512) { _: Any?, _: Any? -> }

    /**
     * Like the loading dialog's entry, this draws nothing.
     */
    val `lambda$1370857971` = ComposableLambdaImpl(false, 1370857971) { _: Any?, _: Any? -> }

    val `_lambda$_1256801801` = ComposableLambdaImpl(false, -1256801801, HistoryScreenModelLambda(23))

    val `lambda$233766904` = ComposableLambdaImpl(false, 233766904, HistoryScreenModelLambda(24))

    val `_lambda$_678035656` = ComposableLambdaImpl(false, -678035656, HistoryScreenModelLambda(25))
}
