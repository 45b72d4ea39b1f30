// Stand-in for AndroidX WorkManager (not served as a JVM jar): enqueued work runs for real on a
// background thread; unique work (REPLACE cancels the running one, KEEP leaves it), tags, input
// data, cancel, and setForeground posting its notification. No persistence, no constraints.
package androidx.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class Data private constructor(private val values: Map<String, Any?>) {
    fun getBoolean(key: String, defaultValue: Boolean) = values[key] as? Boolean ?: defaultValue
    fun getLong(key: String, defaultValue: Long) = values[key] as? Long ?: defaultValue
    fun getInt(key: String, defaultValue: Int) = values[key] as? Int ?: defaultValue
    fun getString(key: String) = values[key] as? String

    class Builder {
        private val values = HashMap<String, Any?>()
        fun putBoolean(key: String, value: Boolean) = apply { values[key] = value }
        fun putLong(key: String, value: Long) = apply { values[key] = value }
        fun putInt(key: String, value: Int) = apply { values[key] = value }
        fun putString(key: String, value: String?) = apply { values[key] = value }
        fun build() = Data(values.toMap())
    }

    companion object {
        val EMPTY = Data(emptyMap())

        // Reads a count and then (key, value) pairs, as written by an ObjectOutputStream.
        fun fromByteArray(bytes: ByteArray): Data {
            if (bytes.isEmpty()) return EMPTY
            java.io.ObjectInputStream(bytes.inputStream()).use { input ->
                return Data(List(input.readInt()) { input.readUTF() to input.readObject() }.toMap())
            }
        }
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

class WorkerParameters(val id: UUID, val inputData: Data, val tags: Set<String>)

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val id: UUID get() = params.id
    val inputData: Data get() = params.inputData
    val tags: Set<String> get() = params.tags

    @Volatile
    var isStopped = false
        internal set

    sealed class Result {
        class Success : Result()
        class Failure : Result()
        class Retry : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    /** Posts the foreground notification, as the foreground service would show it. */
    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        applicationContext.getSystemService(NotificationManager::class.java)
            ?.notify(foregroundInfo.mNotificationId, foregroundInfo.mNotification)
    }
}

open class WorkRequest internal constructor(val id: UUID, val workerClass: Class<out ListenableWorker>, val inputData: Data, val tags: Set<String>) {
    val workSpec get() = androidx.work.impl.model.WorkSpec(id.toString())
}

class OneTimeWorkRequest internal constructor(id: UUID, workerClass: Class<out ListenableWorker>, inputData: Data, tags: Set<String>) :
    WorkRequest(id, workerClass, inputData, tags) {

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        private val tags = LinkedHashSet<String>()
        fun addTag(tag: String) = apply { tags += tag }
        fun setInputData(inputData: Data) = apply { this.inputData = inputData }
        fun build() = OneTimeWorkRequest(UUID.randomUUID(), workerClass, inputData, tags.toSet())
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder() = OneTimeWorkRequest.Builder(W::class.java)

class WorkManager private constructor(private val context: Context) {
    private class Running(val request: WorkRequest, val worker: ListenableWorker, val job: Job)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = ConcurrentHashMap<UUID, Running>()
    private val unique = ConcurrentHashMap<String, UUID>()

    fun enqueue(request: WorkRequest) = start(request)

    @Synchronized
    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val current = unique[uniqueWorkName]?.let(running::get)
        /**
         * Any policy but KEEP stops the running work here, so APPEND and APPEND_OR_REPLACE act as
         * REPLACE, unlike WorkManager, which chains the new work after the existing work.
         */
        if (current != null) {
            if (existingWorkPolicy == ExistingWorkPolicy.KEEP) return
            stop(current)
        }
        unique[uniqueWorkName] = request.id
        start(request)
    }

    /** Whether work under [uniqueWorkName] is running now. */
    fun isRunning(uniqueWorkName: String) = unique[uniqueWorkName]?.let(running::containsKey) == true

    fun cancelUniqueWork(uniqueWorkName: String) {
        unique[uniqueWorkName]?.let(running::get)?.let(::stop)
    }

    fun cancelAllWorkByTag(tag: String) {
        running.values.filter { tag in it.request.tags }.forEach(::stop)
    }

    private fun stop(work: Running) {
        work.worker.isStopped = true
        work.job.cancel()
    }

    private fun start(request: WorkRequest) {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id, request.inputData, request.tags))
        // Only CoroutineWorker subclasses can run here, unlike WorkManager, which also runs other
        // ListenableWorker kinds.
        val job = scope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
            // The Result from doWork is dropped, so a retry is never rescheduled, unlike
            // WorkManager.
            try {
                (worker as CoroutineWorker).doWork()
            } finally {
                running.remove(request.id)
            }
        }
        running[request.id] = Running(request, worker, job)
        job.start()
    }

    companion object {
        @Volatile
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance?.takeIf { it.context === context.applicationContext } ?: WorkManager(context.applicationContext).also { instance = it }
    }
}
