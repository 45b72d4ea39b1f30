/*
 * Packs many small callbacks into one Function1 that picks its behaviour from classId and applies
 * the captured Long value to the argument it receives. The argument's type depends on the branch:
 * SQL statements to bind, draw and semantics scopes, a frame waiter, a database connection,
 * preference and JSON builders, a Database, a list of migration sources or a metadata object. A
 * caller must pair each classId with a matching argument, because every branch casts p0 unchecked
 * and a mismatch throws ClassCastException. The only state is the two constructor values, so calls
 * are independent of each other.
 */
package com.zendalio.reader.data

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.NetworkRequestCompat
import app.cash.sqldelight.driver.android.AndroidStatement
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.dynamite.zzb
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import com.zendalio.reader.exh.metadata.metadata.EHentaiSearchMetadata
import com.zendalio.reader.feature.migration.config.MigrationConfigScreen
import kotlin.jvm.functions.Function1
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * value means something different in each branch: a bind parameter, a packed colour, a packed
 * offset, the argument to onFrame, a lower bound on last_enqueue_time, a source id or a time
 * window. classId fixes the branch for the object's whole lifetime.
 */
class MergedQueriesLambda2(
  private val `value`: Long,
  private val classId: Int,
) : Function1<Any?, Any?> {
  /**
   * Any classId outside 0 to 26 returns value itself, boxed.
   */
  override fun invoke(`p0`: Any?): Any? = when(classId) {
    0 -> {
// Binds value as the single parameter at SQLDelight's 0-based index 0; branches 6 to 15 do the
// same.
val it = p0 as AndroidStatement
        it.bindLong(0, value)
    }
    1 -> {
val it = p0 as CacheDrawScope
        // The radius is half the drawing width, so a 48 px wide area gets radius 24.
        val radius: Float = it.size.width / 2f
        val handleImage = TaskUtil.createHandleImage(it, radius)
        // value.toULong() keeps the Long's bits, which Color reads as a packed colour; SrcIn keeps
        // the image's shape and paints its pixels in that colour.
        val colorFilter = BlendModeColorFilter(Color(value.toULong()), BlendMode.SrcIn)
        // Draws the content first so that the tinted image lands on top; the branch returns the
        // DrawResult from onDrawWithContent.
        it.onDrawWithContent {
          drawContent()
          drawImage(handleImage, colorFilter = colorFilter)
        }
    }
    2 -> {
val it = p0 as SemanticsPropertyReceiver
        // Publishes the cursor handle's position, unpacked from value by Offset(Long), as a
        // semantics property.
        it[SelectionHandleInfoKey] = SelectionHandleInfo(
              handle = Handle.Cursor,
              position = Offset(value),
              anchor = SelectionHandleAnchor.Middle,
              visible = true,
            )
        Unit
    }
    3 -> {
val it = p0 as FrameAwaiter<Any?>
        // Nothing happens when onFrame or the continuation is null. Otherwise onFrame runs with
        // value, and runCatching turns a thrown exception into a failed Result, so the waiting
        // coroutine resumes with that exception instead of the exception escaping this call.
        it.onFrame?.let { onFrame ->
              val continuation = it.continuation
              if (continuation != null) {
                val runCatching = runCatching {
                      onFrame(value)
                    }
                continuation.resumeWith(runCatching)
              }
            }
        Unit
    }
    4 -> {
val it = p0 as SQLiteConnection
        // Selects workspec rows whose last_enqueue_time is at or after value and whose state is
        // one of the listed codes, newest first.
        val _stmt: SQLiteStatement = it.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
        try {
          // androidx.sqlite statements bind from index 1, unlike the AndroidStatement branches,
          // which start at 0.
          _stmt.bindLong(1, value)
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing, so a table without one of these names fails before any
          // row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfWorkerClassName: Int = getColumnIndexOrThrow(_stmt, "worker_class_name")
          val _columnIndexOfInputMergerClassName: Int = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
          val _columnIndexOfInput: Int = getColumnIndexOrThrow(_stmt, "input")
          val _columnIndexOfOutput: Int = getColumnIndexOrThrow(_stmt, "output")
          val _columnIndexOfInitialDelay: Int = getColumnIndexOrThrow(_stmt, "initial_delay")
          val _columnIndexOfIntervalDuration: Int = getColumnIndexOrThrow(_stmt, "interval_duration")
          val _columnIndexOfFlexDuration: Int = getColumnIndexOrThrow(_stmt, "flex_duration")
          val _columnIndexOfRunAttemptCount: Int = getColumnIndexOrThrow(_stmt, "run_attempt_count")
          val _columnIndexOfBackoffPolicy: Int = getColumnIndexOrThrow(_stmt, "backoff_policy")
          val _columnIndexOfBackoffDelayDuration: Int = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
          val _columnIndexOfLastEnqueueTime: Int = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
          val _columnIndexOfMinimumRetentionDuration: Int = getColumnIndexOrThrow(_stmt,
              "minimum_retention_duration")
          val _columnIndexOfScheduleRequestedAt: Int = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
          val _columnIndexOfRunInForeground: Int = getColumnIndexOrThrow(_stmt, "run_in_foreground")
          val _columnIndexOfOutOfQuotaPolicy: Int = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
          val _columnIndexOfPeriodCount: Int = getColumnIndexOrThrow(_stmt, "period_count")
          val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
          val _columnIndexOfNextScheduleTimeOverride: Int = getColumnIndexOrThrow(_stmt,
              "next_schedule_time_override")
          val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = getColumnIndexOrThrow(_stmt,
              "next_schedule_time_override_generation")
          val _columnIndexOfStopReason: Int = getColumnIndexOrThrow(_stmt, "stop_reason")
          val _columnIndexOfTraceTag: Int = getColumnIndexOrThrow(_stmt, "trace_tag")
          val _columnIndexOfBackoffOnSystemInterruptions: Int = getColumnIndexOrThrow(_stmt,
              "backoff_on_system_interruptions")
          val _columnIndexOfRequiredNetworkType: Int = getColumnIndexOrThrow(_stmt, "required_network_type")
          val _columnIndexOfRequiredNetworkRequest: Int = getColumnIndexOrThrow(_stmt, "required_network_request")
          val _columnIndexOfRequiresCharging: Int = getColumnIndexOrThrow(_stmt, "requires_charging")
          val _columnIndexOfRequiresDeviceIdle: Int = getColumnIndexOrThrow(_stmt, "requires_device_idle")
          val _columnIndexOfRequiresBatteryNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
          val _columnIndexOfRequiresStorageNotLow: Int = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
          val _columnIndexOfTriggerContentUpdateDelay: Int = getColumnIndexOrThrow(_stmt,
              "trigger_content_update_delay")
          val _columnIndexOfTriggerMaxContentDelay: Int = getColumnIndexOrThrow(_stmt,
              "trigger_max_content_delay")
          val _columnIndexOfContentUriTriggers: Int = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
          val _result: MutableList<WorkSpec> = mutableListOf<WorkSpec>()
          // step() advances to the next row and returns false after the last one, so a query with
          // no matches yields an empty list.
          while (_stmt.step()) {
            val _item: WorkSpec
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpState: WorkInfo.State
            // The integer columns for state, backoff policy, out-of-quota policy and network type
            // become enums through the zzb converters; the stored integers are not interpreted
            // here.
            _tmpState = zzb.intToState(_stmt.getLong(_columnIndexOfState).toInt())
            val _tmpWorkerClassName: String
            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
            val _tmpInputMergerClassName: String?
            _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
            val _tmpInput: Data
            val _tmp: ByteArray
            _tmp = _stmt.getBlob(_columnIndexOfInput)
            // Input and output are stored as blobs and rebuilt with Data.fromByteArray.
            _tmpInput = Data.fromByteArray(_tmp)
            val _tmpOutput: Data
            val _tmp_1: ByteArray
            _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
            _tmpOutput = Data.fromByteArray(_tmp_1)
            val _tmpInitialDelay: Long
            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
            val _tmpIntervalDuration: Long
            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
            val _tmpFlexDuration: Long
            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
            val _tmpRunAttemptCount: Int
            _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
            val _tmpBackoffPolicy: BackoffPolicy
            _tmpBackoffPolicy = zzb.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
            val _tmpBackoffDelayDuration: Long
            _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
            val _tmpLastEnqueueTime: Long
            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
            val _tmpMinimumRetentionDuration: Long
            _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
            val _tmpScheduleRequestedAt: Long
            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
            val _tmpRunInForeground: Boolean
            // Booleans are stored as integers: 0 reads as false and any other value as true, so 2
            // also reads as true.
            _tmpRunInForeground = _stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
            val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
            _tmpOutOfQuotaPolicy = zzb.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
            val _tmpPeriodCount: Int
            _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
            val _tmpGeneration: Int
            _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
            val _tmpNextScheduleTimeOverride: Long
            _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
            val _tmpNextScheduleTimeOverrideGeneration: Int
            _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
            val _tmpStopReason: Int
            _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
            val _tmpTraceTag: String?
            if (_stmt.isNull(_columnIndexOfTraceTag)) {
              _tmpTraceTag = null
            } else {
              _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
            }
            val _tmpBackoffOnSystemInterruptions: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
            }
            // Keeps three states: NULL stays null, 0 becomes false, and any other integer becomes
            // true.
            _tmpBackoffOnSystemInterruptions = _tmp_2?.let { it != 0 }
            val _tmpRequiredNetworkType: NetworkType
            _tmpRequiredNetworkType = zzb.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
            val _tmpRequiredNetworkRequest: NetworkRequestCompat
            val _tmp_3: ByteArray
            _tmp_3 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
            _tmpRequiredNetworkRequest = zzb.`toNetworkRequest$work_runtime_release`(_tmp_3)
            val _tmpRequiresCharging: Boolean
            _tmpRequiresCharging = _stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
            val _tmpRequiresDeviceIdle: Boolean
            _tmpRequiresDeviceIdle = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
            val _tmpRequiresBatteryNotLow: Boolean
            _tmpRequiresBatteryNotLow = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
            val _tmpRequiresStorageNotLow: Boolean
            _tmpRequiresStorageNotLow = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
            val _tmpTriggerContentUpdateDelay: Long
            _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
            val _tmpTriggerMaxContentDelay: Long
            _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
            val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
            val _tmp_4: ByteArray
            _tmp_4 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
            _tmpContentUriTriggers = zzb.byteArrayToSetOfTriggers(_tmp_4)
            val _tmpConstraints: Constraints
            // The constraint columns are gathered into one Constraints, which WorkSpec takes as a
            // single argument.
            _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging,
                _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow,
                _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
            _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName,
                _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration,
                _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration,
                _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt,
                _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration,
                _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason,
                _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
            _result.add(_item)
          }
          _result
        } finally {
          // Closed in finally, so the statement is released even when a lookup or a conversion
          // throws partway through the rows.
          _stmt.close()
        }
    }
    5 -> {
val it = p0 as MutablePreferences
        // Stores value under HeartBeatInfoStorage.GLOBAL in the preferences being edited; the
        // branch returns null.
        it[HeartBeatInfoStorage.GLOBAL] = value
        null
    }
    6, 7, 8, 9 -> {
val it = p0 as AndroidStatement
        it.bindLong(0, value)
    }
    10, 11, 12, 13 -> {
val it = p0 as AndroidStatement
        it.bindLong(0, value)
    }
    14, 15 -> {
val it = p0 as AndroidStatement
        it.bindLong(0, value)
    }
    16 -> {
val it = p0 as Database
        // Returns the Query object without running it. Its mapper turns a NULL scanlator into an
        // empty string, so the rows it maps hold no nulls.
        it.chaptersQueries.getScanlatorsByMergeId(value) { it ?: "" }
    }
    17 -> {
val it = p0 as Database
        // Same as branch 16, but it calls getScanlatorsByMangaId instead of
        // getScanlatorsByMergeId.
        it.chaptersQueries.getScanlatorsByMangaId(value) { it ?: "" }
    }
    18, 19 -> {
val it = p0 as JsonObjectBuilder
        // Adds value as the mangaId entry of the JSON object being built; branches 18 to 20 are
        // identical.
        it.put("mangaId", value)
        Unit
    }
    20 -> {
val it = p0 as JsonObjectBuilder
        it.put("mangaId", value)
        Unit
    }
    21 -> {
val it = p0 as Database
        // Returns the Query from getExcludedScanlatorsByMangaId for value, without executing it.
        it.excluded_scanlatorsQueries.getExcludedScanlatorsByMangaId(value)
    }
    22 -> {
val it = p0 as List<MigrationConfigScreen.MigrationSource>
        // Builds a new list rather than changing the input: the source whose id equals value has
        // its isSelected flipped, and every other entry keeps its flag. With ids 1, 2 and 3 and
        // value 2, only the second entry changes; if no id matches, the copy equals the input.
        it.map {
          val isSelected = if (it.source.id == value) {
            it.isSelected.not()
          } else {
            it.isSelected
          }
          
          MigrationConfigScreen.MigrationSource(it.source, isSelected)
        }
    }
    23 -> {
val it = p0 as DrawScope
        val start = Offset.Zero
        // The line runs along the top edge, from the left corner across the full width, at stroke
        // width 0f, in the colour packed in value.
        val end = Offset(it.size.width, 0f)
        it.drawLine(Color(value.toULong()), start, end, 0f)
        Unit
    }
    24 -> {
val it = p0 as DrawScope
        // With no explicit size, drawRect fills from topLeft to the scope's bottom-right corner,
        // so with Offset.Zero it covers the whole area; branch 26 is the same.
        it.drawRect(Color(value.toULong()), topLeft = Offset.Zero)
        Unit
    }
    25 -> {
// Returns true while fewer than value milliseconds have passed since lastUpdateCheck. With value
// 3600000 and a check made 10 minutes ago, 600000 < 3600000 gives true; a lastUpdateCheck in the
// future also gives true.
val it = p0 as EHentaiSearchMetadata
        (System.currentTimeMillis() - it.lastUpdateCheck) < value
    }
    26 -> {
val it = p0 as DrawScope
        it.drawRect(Color(value.toULong()), topLeft = Offset.Zero)
        Unit
    }
    else -> value
  }
}
