/*
 * Keeps the bodies of several small lambdas behind one Function4 type. Each instance holds one
 * captured value and a branch number, and invoke casts the four arguments to the types that branch
 * expects before running it. Most branches are composable content slots. They receive a scope, an
 * item or key, the ComposerImpl and a changed-flags Int, and they either emit UI or skip their
 * group. The others select text from a pointer position, resolve a typeface or build a SQLite
 * cursor. No state is shared between branches, so each call depends only on the captured value and
 * its arguments.
 */
package com.zendalio.reader.presentation.util

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.`infiniteRepeatable_9IiC70o$default`
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.`tween$default`
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.`PaddingValues_YgX7TsA$default`
import androidx.compose.foundation.layout.FillWholeMaxSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.foundation.text.input.internal.coerceIn_3MmeM6k
import androidx.compose.foundation.text.selection.`SelectionAdjustment$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.containsInclusive_Uv8p0NA
import androidx.compose.material3.`NavigationBarKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.CircularProgressIndicator_4lLiAd8
import androidx.compose.material3.CircularProgressIndicator_IyT6zlY
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.core.util.AtomicFile
import androidx.room.`RoomSQLiteQuery$Companion$copyFrom$1`
import androidx.sqlite.db.SupportSQLiteQuery

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

import coil3.compose.AsyncImagePainter
import coil3.compose.RealSubcomposeAsyncImageScope

import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.presentation.browse.components.SourceIcon
import com.zendalio.reader.presentation.manga.ChapterSettingsDialogLambda1
import com.zendalio.reader.presentation.more.onboarding.OnboardingStep
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthScreenContent
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthScreenState
import com.zendalio.reader.ui.browse.feed.FeedTabLambda3

/**
 * Runs one of several composable or callback bodies; classId picks the branch and captured
 * holds its single captured value. Each branch casts captured and p1..p4 to fixed types, so a
 * mismatch throws ClassCastException.
 */
class NavigatorLambda4(
    @JvmField val captured: Any?,
    // Selects which captured call this instance runs
    @JvmField val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every composable branch and the selection branch return Unit. Only branch 3 returns a
     * Typeface and branch 4 a SQLiteCursor, so callers of those two must use the result. The empty
     * sentinel is read once here so that branches 6 and 7 can tell a first composition, where
     * nothing has been remembered yet, from a later one.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val empty = Composer.Empty
        when (classId) {
            0 -> {
                val navigator = captured as Navigator
                val scope = p1 as AnimatedContentScopeImpl
                val screen = p2 as Screen
                val composer = p3 as ComposerImpl
                val changed = p4 as Int
                val localBackPress = LocalBackPress
                // Passes the screen and a remembered composable built from the animation scope and
                // screen to navigator.saveableState under the key "transition". Only the 0x70 bits
                // of the caller's flags are kept, and the rest of the flags are a fixed value ORed
                // in.
                navigator.saveableState(
                    "transition", screen,
                    rememberComposableLambda(1065803580, FeedTabLambda3(20, scope, screen), composer), composer,
                    (changed and 0x70) or 0x1186, 0,
                )
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as LazyItemScopeImpl
                p2 as Int
                val composer = p3 as ComposerImpl
                var changed = p4 as Int
                // When neither bit of mask 6 is set, the caller has not said whether scope
                // changed. The composer then compares it and records 4 if it changed or 2 if not,
                // so changed = 0 with a new scope becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // shouldExecute gets the force bit and whether the masked flags differ from 130.
                // When it declines, the whole group is skipped and content is not called. Only the
                // scope's bits (mask 0xe) are passed on to content.
                if (composer.shouldExecute(changed and 1, (changed and 0x83) != 130)) {
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val manager = captured as SelectionManager
                val isInTouchMode = p1 as Boolean
                val coordinates = p2 as LayoutCoordinates
                val offset = p3 as Offset
                val adjustment = p4 as `SelectionAdjustment$Companion$$ExternalSyntheticLambda0`?
                val size = coordinates.getSize_YbymL2g()
                val rect = Rect(
                    0.0f, 0.0f,
                    (size shr 32).toInt().toFloat(),
                    (size and 0xffffffffL).toInt().toFloat(),
                )
                val packedValue = offset.packedValue
                // A pointer outside the layout is first pulled back onto its bounds, so a drag
                // past the right edge still selects at that edge. The clamped point is then
                // converted to container coordinates.
                val position = manager.convertToContainerCoordinates_R5De75A(
                    coordinates,
                    if (!containsInclusive_Uv8p0NA(packedValue, rect)) coerceIn_3MmeM6k(packedValue, rect) else packedValue,
                )
                // 9205357640488583168L is the packed form of an unspecified offset
                if ((0x7fffffff7fffffffL and position) != 9205357640488583168L) {
                    // The mask above clears the sign bit of each half before the comparison. When
                    // a position exists, the steps run in this order: touch mode is set, the
                    // previous layout is cleared before updateSelection runs, and the selection is
                    // updated from position with an unspecified previous position. Focus is then
                    // requested, and the toolbar is hidden and refreshed before the long-press
                    // flag is set.
                    manager.setInTouchMode(isInTouchMode)
                    manager.previousSelectionLayout = null
                    manager.`updateSelection_jyLRC_s$foundation`(position, 9205357640488583168L, false, adjustment)
                    FocusRequester.`requestFocus_3ESFkO8$default`(manager.focusRequester)
                    manager.showToolbar = false
                    manager.updateSelectionToolbar()
                    manager.isLongPressOrClickSelection = true
                }
                return Unit
            }
            3 -> {
                val intrinsics = captured as AndroidParagraphIntrinsics
                val family = p1 as FontFamily?
                val weight = p2 as FontWeight?
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val fontFamilyResolver = intrinsics.fontFamilyResolver
                // Resolves through the intrinsics' FontFamilyResolverImpl; the cast throws if a
                // different resolver type is installed.
                val result = (fontFamilyResolver as FontFamilyResolverImpl)
                    .resolve_DPcqOEQ(family, weight, style.value, synthesis.value)
                val typeface: Typeface
                // An Immutable result already holds its Typeface. Any other result is wrapped in
                // an AtomicFile together with the previous resolvedTypefaces, which is read before
                // being replaced, so each new holder links to the one before it. The Typeface
                // returned is the one the holder keeps in mLegacyBackupName.
                if (result !is TypefaceResult.Immutable) {
                    val resolvedTypefaces = intrinsics.resolvedTypefaces
                    val holder = AtomicFile(result, resolvedTypefaces)
                    intrinsics.resolvedTypefaces = holder
                    typeface = holder.mLegacyBackupName as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
            4 -> {
                val query = captured as SupportSQLiteQuery
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val sqliteQuery = p4 as SQLiteQuery
                // database is not used. The query's arguments are bound into the SQLiteQuery
                // through the RoomSQLiteQuery copy wrapper before the cursor is created, so the
                // cursor runs with them. driver and editTable go straight to SQLiteCursor.
                query.bindTo(`RoomSQLiteQuery$Companion$copyFrom$1`(sqliteQuery))
                return SQLiteCursor(driver, editTable, sqliteQuery)
            }
            5 -> {
                val source = captured as Source
                val scope = p1 as RowScope
                val item = p2 as Source
                val composer = p3 as ComposerImpl
                val changed = p4 as Int
                // Draws only the captured source's icon. The row scope and the item passed as p2
                // are ignored, and the group is skipped when shouldExecute declines for the 0x81
                // bits.
                if (composer.shouldExecute(changed and 1, (changed and 0x81) != 128)) {
                    SourceIcon(source, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val progress = captured as Function0<*>
                val scope = p1 as AnimatedContentScopeImpl
                val isIndeterminate = p2 as Boolean
                val composer = p3 as ComposerImpl
                p4 as Int
                // The two branches open replace groups with different keys, so switching between
                // indeterminate and determinate replaces the other branch's content rather than
                // reusing its slots. Each group must be closed by its own end(false).
                if (isIndeterminate) {
                    composer.startReplaceGroup(-393358662)
                    CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-393248240)
                    // The rotation runs from 0 to 360 degrees over a 2000 ms linear tween and
                    // restarts each cycle, so the ring turns once every two seconds. Progress
                    // changes are smoothed separately with the default progress spec.
                    val transition = rememberInfiniteTransition("infiniteRotation", composer, 0)
                    val spec = `tween$default`(2000, 0, LinearEasing, 2)
                    val mode = RepeatMode.Restart
                    val rotation = animateFloat(
                        transition, 0.0f, 360.0f,
                        `infiniteRepeatable_9IiC70o$default`(spec, 0L, 4), "rotation", composer, 29112, 0,
                    )
                    val progressState = animateFloatAsState(
                        (progress.invoke() as Number).toFloat(),
                        ProgressIndicatorDefaults.ProgressAnimationSpec, "progress", composer, 3072, 20,
                    )
                    // The lambda given to the indicator is rebuilt only when progressState differs
                    // or on the first composition, when rememberedValue returns the empty
                    // sentinel. Otherwise the stored lambda is reused.
                    val changed = composer.changed(progressState)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = `NavigationBarKt$$ExternalSyntheticLambda2`(progressState, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    // The rotation value is read here during composition, so each new angle from
                    // the animation recomposes this call.
                    CircularProgressIndicator_IyT6zlY(
                        remembered as Function0<*>,
                        rotate((rotation.`value$delegate`.value as Number).toFloat()), 0L, 0.0f, 0L, 0,
                        0.0f, composer, 0, 124,
                    )
                    composer.end(false)
                }
                return Unit
            }
            7 -> {
                val preview = captured as PagePreview
                val scope = p1 as RealSubcomposeAsyncImageScope
                val loading = p2 as AsyncImagePainter.State.Loading
                val composer = p3 as ComposerImpl
                val changed = p4 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x81) != 128)) {
                    // Emits a box that fills the slot and centres its child. The node is created
                    // when inserting and reused otherwise, and its measure policy, composition
                    // locals, key hash and modifier are written before any child is composed.
                    val element: FillElement = FillWholeMaxSize
                    val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val modifier: Modifier = AbsoluteAlignment.materializeModifier(composer, element)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // Collects preview.progress as state, and a negative value picks the
                    // indeterminate indicator. For example, -1 shows the spinning ring, while 40
                    // shows a determinate ring whose remembered lambda reads the same state.
                    val progress: MutableState<*> = Updater.collectAsState(preview.progress, composer)
                    if ((progress.value as Number).toInt() < 0) {
                        composer.startReplaceGroup(1321214200)
                        CircularProgressIndicator_4lLiAd8(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1321297218)
                        val progressChanged = composer.changed(progress)
                        var remembered = composer.rememberedValue()
                        if (progressChanged || remembered === empty) {
                            remembered = ChapterSettingsDialogLambda1(progress, 14)
                            composer.updateRememberedValue(remembered)
                        }
                        CircularProgressIndicator_IyT6zlY(
                            remembered as Function0<*>, null, 0L, 0.0f, 0L, 0,
                            0.0f, composer, 0, 126,
                        )
                        composer.end(false)
                    }
                    // Closes the node opened by startReusableNode; it is passed true, unlike the
                    // replace groups above, which close with false.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val steps = captured as List<*>
                val scope = p1 as AnimatedContentScopeImpl
                val index = p2 as Int
                val composer = p3 as ComposerImpl
                p4 as Int
                (steps[index] as OnboardingStep).Content(0, composer)
                return Unit
            }
            else -> {
                val success = captured as SourceHealthScreenState.Success
                val scope = p1 as PagerScopeImpl
                val page = p2 as Int
                val composer = p3 as ComposerImpl
                p4 as Int
                // Page 0 shows success.installedList and page 1 shows success.repoList, both with
                // the same padding. Any other page opens and closes an empty group, so that pager
                // slot composes nothing.
                if (page != 0) {
                    if (page != 1) {
                        composer.startReplaceGroup(84425995)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-135831189)
                        SourceHealthScreenContent(
                            success.repoList,
                            `PaddingValues_YgX7TsA$default`(0.0f, 0.0f, 3), composer, 48,
                        )
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-135839088)
                    SourceHealthScreenContent(
                        success.installedList,
                        `PaddingValues_YgX7TsA$default`(0.0f, 0.0f, 3), composer, 48,
                    )
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
