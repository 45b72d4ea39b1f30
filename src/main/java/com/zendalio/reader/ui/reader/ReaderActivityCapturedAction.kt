/*
 * Bundles several unrelated actions behind one no-argument function: the constructor captures up
 * to four values and an id, and invoke casts those values back to the types its branch expects and
 * then runs that branch. The branches save translation languages, restart a repeating float
 * animation, move a work item into a foreground service, pick a saved search, submit a search
 * query, copy three strings to the clipboard, and fill and submit a text field. A value of the
 * wrong type for the chosen id fails with a ClassCastException at the casts of the captured
 * values, before the branch does anything else. Every branch returns Unit except the foreground
 * one, which returns null.
 */
package com.zendalio.reader.ui.reader

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.generationalId
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.ui.browse.source.browse.AutoCompleteItemKt
import com.zendalio.reader.util.system.copyToClipboard
import eu.kanade.tachiyomi.source.CatalogueSource
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList

/**
 * Parameterless action over four captured values; [classId] selects which action runs.
 */
class ReaderActivityCapturedAction(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : () -> Any? {

    /**
     * Builds the text-field action: classId 6 matches no numbered branch, so invoke takes the
     * final branch. The parameters are listed in a different order but are still stored at the
     * positions that branch reads: query, callback, field state, focus owner.
     */
    constructor(
        arg0: String,
        arg2: MutableState<TextFieldValue>,
        arg1: (String) -> Unit,
        arg3: FocusOwner,
    ) : this(6, arg0, arg1, arg2, arg3)

    /**
     * Dispatches on classId; 6 and any id above 5 or below 0 fall to the final branch, which
     * expects a String, a callback, a TextFieldValue state and a FocusOwner.
     */
    override fun invoke(): Any? = when (classId) {
        // Stores the chosen translation languages, then runs the callback
        0 -> {
            val activity = arg0 as ReaderActivity
            val onConfirm = arg1 as () -> Any?
            val sourceLanguage = arg2 as MutableState<String>
            val targetLanguage = arg3 as MutableState<String>
            // The second argument of getString is the default for reads only; set writes the
            // state's current value whatever that default is.
            activity.viewModel.zendalioPreferences.preferenceStore
                .getString("pref_translation_source_language", "Auto-Detect")
                .set(sourceLanguage.value)
            activity.viewModel.zendalioPreferences.preferenceStore
                .getString("pref_translation_target_language", "English")
                .set(targetLanguage.value)
            // Both preferences are set before the callback runs, so anything it triggers sees the
            // new languages.
            onConfirm.invoke()
            Unit
        }
        // Restarts the animation when its bounds changed
        1 -> {
            val initialValue = arg0 as Float
            val animationState = arg1 as TransitionAnimationState<Float, AnimationVector1D>
            val targetValue = arg2 as Float
            val animationSpec = arg3 as InfiniteRepeatableSpec<Float>
            // Rebuilds only when a bound differs from the stored one. With a state running 0f to
            // 1f, a call with 0f and 1f changes nothing, while a call with 0f and 2f replaces the
            // animation; a different spec with the same bounds does not trigger a rebuild.
            if (initialValue != animationState.initialValue || targetValue != animationState.targetValue) {
                animationState.initialValue = initialValue
                animationState.targetValue = targetValue
                // The new animation goes from initialValue to targetValue with the given spec and
                // float-to-vector converter, and no initial velocity.
                animationState.animation =
                    TargetBasedAnimation(animationSpec, ArcSplineKt.FloatToVector, initialValue, targetValue, null)
                // Flags the owning transition for a refresh, then marks this state unfinished and
                // due to start on the next frame, so the rebuilt animation is picked up again.
                animationState.`this$0`.`refreshChildNeeded$delegate`.value = true
                animationState.isFinished = false
                animationState.startOnTheNextFrame = true
            }
            Unit
        }
        // Moves a running work item to the foreground and posts its notification
        2 -> {
            val updater = arg0 as WorkForegroundUpdater
            val id = arg1 as UUID
            val foregroundInfo = arg2 as ForegroundInfo
            val context = arg3 as Context
            val workSpecId = id.toString()
            val workSpec = updater.mWorkSpecDao.getWorkSpec(workSpecId)
            // A work spec that is missing or already in a finished state cannot be moved to the
            // foreground; the exception is thrown before any lock is taken or service started.
            if (workSpec == null || workSpec.state.isFinished) {
                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
                )
            }
            // Holding the processor's lock keeps the removal from the enqueued map and the
            // insertion into the foreground map together as one step for any code that takes the
            // same lock.
            val processor = updater.mForegroundProcessor as Processor
            synchronized(processor.mLock) {
                Logger.LogcatLogger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                // Only a wrapper still in the enqueued map is moved. If none is there, nothing
                // inside the lock changes, yet the notify intent below is still sent.
                val wrapper = processor.mEnqueuedWorkMap.remove(workSpecId) as WorkerWrapper?
                if (wrapper != null) {
                    // The wake lock is created and acquired only while the field is null, so a
                    // second item moved here while it is set reuses the same lock.
                    if (processor.mForegroundLock == null) {
                        val wakeLock = WakeLocks.newWakeLock(processor.mAppContext)
                        processor.mForegroundLock = wakeLock
                        wakeLock.acquire()
                    }
                    processor.mForegroundWorkMap.put(workSpecId, wrapper)
                    val startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
                        processor.mAppContext,
                        wrapper.workSpec.generationalId(),
                        foregroundInfo,
                    )
                    val appContext = processor.mAppContext
                    // From API 26 a service meant to run in the foreground must be started with
                    // startForegroundService; older versions use a plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(appContext, startIntent)
                    } else {
                        appContext.startService(startIntent)
                    }
                }
            }
            // Outside the lock, an ACTION_NOTIFY intent carries the notification, its id, the
            // service type and the work spec's id and generation to SystemForegroundService for
            // this work item.
            val generationalId = workSpec.generationalId()
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.action = "ACTION_NOTIFY"
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.mNotificationId)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.mForegroundServiceType)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.mNotification)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
            intent.putExtra("KEY_GENERATION", generationalId.generation)
            context.startService(intent)
            // The only branch that returns null rather than Unit.
            null
        }
        // Passes the selected saved search, if any, to the callback
        3 -> {
            // arg2 holds the selected index into the saved-search list. Null means no selection,
            // so the callback gets the source with a null search; an index outside the list makes
            // get throw.
            arg2 as MutableState<Int?>
            val searchList = arg3 as ImmutableList<SavedSearch>
            (arg0 as (CatalogueSource, SavedSearch?) -> Unit).invoke(arg1 as CatalogueSource, arg2.value?.let(searchList::get))
            Unit
        }
        // Submits a non-blank query and moves focus on
        4 -> {
            val inputString = arg0 as String
            val onQueryChange = arg1 as (String) -> Unit
            val focusManager = arg2 as FocusOwner
            val softwareKeyboardController = arg3 as SoftwareKeyboardController?
            if (!inputString.isBlank()) {
                onQueryChange(inputString)
                // Focus is cleared and the keyboard hidden before moveFocus_aToIllA is called with
                // 1 and true. A null keyboard controller only skips the hiding, but the focus
                // owner must be a FocusOwnerImpl for the last call.
                focusManager.clearFocus()
                softwareKeyboardController?.hide()
                (focusManager as FocusOwnerImpl).moveFocus_aToIllA(1, true)
            }
            Unit
        }
        5 -> {
            val androidContext = arg0 as Context
            val first = arg1 as State<String>
            val second = arg2 as State<String>
            val third = arg3 as State<String>
            // The three state values are joined with no separator, so "a", "b" and "c" are copied
            // as "abc", passed with the string Worker info.
            copyToClipboard(androidContext, "Worker info", first.value + second.value + third.value)
            Unit
        }
        // Fills the field with the query, cursor at the end, and submits it
        else -> {
            val initialQuery = arg0 as String
            val textFieldValueState = arg2 as MutableState<TextFieldValue>
            val onValueChange = arg1 as (String) -> Unit
            val focusManager = arg3 as FocusOwner

            // The selection is a collapsed range at the text length, so the cursor sits after the
            // last character: for "abc" it is 3..3.
            textFieldValueState.value = TextFieldValue(
                text = initialQuery,
                selection = TextRange(initialQuery.length),
            )
            // Submitting after the field is updated lets the submit step read the new text from
            // the same state.
            AutoCompleteItemKt.`AutoCompleteTextField$submit`(onValueChange, focusManager, textFieldValueState)
            Unit
        }
    }
}
