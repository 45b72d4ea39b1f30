/*
 * Runs as a foreground WorkManager job that refreshes the chapter lists of library manga. doWork
 * reads one snapshot of the library, narrowed to a category if one was given, and passes it to
 * updateChapterList. updateChapterList launches one coroutine per source and shares thread-safe
 * lists, counters and a semaphore across them. updateMangaChapters refreshes a single manga
 * through the job's fields and records the outcome on the manga's row. withUpdateNotification and
 * showProgress keep the progress notification current, and once every source coroutine has
 * finished, the stored set of failed manga ids is rewritten.
 */
package com.zendalio.reader.data.library

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zendalio.reader.R
import com.zendalio.reader.data.download.DownloadManager
import com.zendalio.reader.domain.chapter.interactor.SyncChaptersWithSource
import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import com.zendalio.reader.domain.manga.interactor.GetManga
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.toSManga
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.util.system.cancelNotification
import com.zendalio.reader.util.system.notificationBuilder
import com.zendalio.reader.util.system.notify
import eu.kanade.tachiyomi.source.online.all.MergedSource
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlin.coroutines.coroutineContext

/**
 * Updates the chapters of the library's manga from their sources, a few at a time and grouped by
 * source; failures are recorded on the manga and in the failed-updates ids.
 */
class LibraryUpdateJob(private val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Internal rather than private so the top-level updateMangaChapters in this module can reach
     * these services through the job.
     */
    internal val sourceManager: SourceManager = Injekt.get()
    val getManga: GetManga = Injekt.get()
    internal val updateManga: UpdateManga = Injekt.get()
    internal val syncChaptersWithSource: SyncChaptersWithSource = Injekt.get()
    internal val downloadManager: DownloadManager = Injekt.get()
    private val libraryPreferences: LibraryPreferences = Injekt.get()

    /**
     * Set once in updateChapterList before any progress is shown; showProgress uses it as the
     * denominator of the title and as the progress bar maximum.
     */
    private var total = 0

    /**
     * Lazy and reused for every progress update. Ongoing keeps the notification from being swiped
     * away, and alert-once stops each later update from sounding again.
     */
    private val progressBuilder by lazy {
        context.notificationBuilder(PROGRESS_CHANNEL) {
            setOngoing(true)
            setOnlyAlertOnce(true)
        }
    }

    override suspend fun doWork(): Result {
        // Promotes the worker to the foreground with the shared notification id before any work
        // starts, so later progress updates and the final cancel address this same notification.
        setForeground(ForegroundInfo(PROGRESS_ID, progressBuilder.setContentTitle(context.getString(R.string.updating_library)).build()))
        // The sources come from the installed extensions, which may not have been read yet.
        Injekt.get<ExtensionManager>().loadInstalled()
        // -1 is the default when no category was passed and means the whole library; any other
        // value keeps only rows in that category.
        val categoryId = inputData.getLong(KEY_CATEGORY, -1L)
        // first() takes a single snapshot of the library flow and does not follow later changes;
        // distinctBy then keeps the first entry per manga id, so a manga listed more than once is
        // updated once.
        val mangaToUpdate = Injekt.get<GetLibraryManga>().subscribe().first()
            .filter { categoryId == -1L || it.category == categoryId }
            .distinctBy { it.manga.id }
        try {
            updateChapterList(mangaToUpdate)
        } finally {
            context.cancelNotification(PROGRESS_ID)
        }
        return Result.success()
    }

    private suspend fun updateChapterList(mangaToUpdate: List<LibraryManga>) {
        // All source coroutines share these objects: the semaphore of MANGA_AT_ONCE permits, the
        // progress counter, and the copy-on-write lists that coroutines of different sources
        // change concurrently.
        val semaphore = Semaphore(MANGA_AT_ONCE)
        val progressCount = AtomicInteger(0)
        val currentlyUpdatingManga = CopyOnWriteArrayList<Manga>()
        val newUpdates = CopyOnWriteArrayList<Manga>()
        val failedUpdates = CopyOnWriteArrayList<Manga>()
        val hasDownloads = AtomicBoolean(false)
        val now = System.currentTimeMillis()
        // Computed once so every manga in this run gets the same window. For example, now = 1,000
        // gives (1,000, 86,401,000), where the end is one FETCH_INTERVAL later.
        val fetchWindow = now to now + FETCH_INTERVAL
        total = mangaToUpdate.size

        // coroutineScope returns only after every launched source coroutine has finished, so
        // failedUpdates is complete when it is read below. If one child throws, the others are
        // cancelled and the exception propagates.
        coroutineScope {
            // Manga are grouped by source id, and one coroutine is launched per source with all
            // the shared state.
            mangaToUpdate.groupBy { it.manga.source }.forEach { (sourceId, mangaInSource) ->
                launch(
                    block = mangaInSourceBlock(
                        mangaInSource, this@LibraryUpdateJob, semaphore, 0L, currentlyUpdatingManga, progressCount,
                        sourceId, fetchWindow, hasDownloads, newUpdates, failedUpdates,
                    ),
                )
            }
        }

        val failedIds = libraryPreferences.preferenceStore.getStringSet("failed_updates_manga_ids", emptySet())
        // Minus and plus apply left to right: the ids of every manga in this run are removed, then
        // the ones that failed are added back, and ids of manga outside this run stay. Stored {1,
        // 4}, a run over {1, 2} and manga 2 failing give {4, 2}.
        failedIds.set(failedIds.get() - mangaToUpdate.map { it.manga.id.toString() }.toSet() + failedUpdates.map { it.id.toString() })
    }

    /** Shows [manga] in the progress notification while [block] updates it, then counts it done. */
    suspend fun withUpdateNotification(
        currentlyUpdatingManga: CopyOnWriteArrayList<Manga>,
        manga: Manga,
        progressCount: AtomicInteger,
        block: suspend () -> Unit,
    ) {
        // Checks for cancellation before the manga is shown and again before it is counted, so a
        // cancelled job throws instead of posting progress.
        coroutineContext.ensureActive()
        currentlyUpdatingManga.add(manga)
        showProgress(currentlyUpdatingManga, progressCount.get())
        block()
        coroutineContext.ensureActive()
        currentlyUpdatingManga.remove(manga)
        // incrementAndGet gives each finished manga a distinct count, even when several finish at
        // the same moment.
        showProgress(currentlyUpdatingManga, progressCount.incrementAndGet())
    }

    // Manga update at once and share the one builder, so one shows its progress at a time.
    @Synchronized
    private fun showProgress(updating: List<Manga>, current: Int) {
        // The title reads like "3/10", finished manga out of total, and the text lists every manga
        // still in progress, one per line.
        progressBuilder
            .setContentTitle(context.getString(R.string.notification_updating_progress, "$current/$total"))
            .setContentText(updating.joinToString("\n") { it.title })
            .setProgress(total, current, false)
        context.notify(PROGRESS_ID, progressBuilder.build())
    }

    companion object {
        const val TAG = "LibraryUpdate"
        private const val WORK_NAME_MANUAL = "LibraryUpdate-manual"
        private const val KEY_CATEGORY = "category"
        /**
         * Same id as the channel created in NotificationReceiver.createChannels.
         */
        private const val PROGRESS_CHANNEL = "library_progress_channel"
        private const val PROGRESS_ID = -101
        private const val MANGA_AT_ONCE = 5
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
         */
        private const val FETCH_INTERVAL = 24 * 60 * 60 * 1000L

        /** Updates the manga of [categoryId], or the whole library; a running update is kept. */
        fun startNow(context: Context, categoryId: Long = -1L) {
            val request = OneTimeWorkRequestBuilder<LibraryUpdateJob>()
                .addTag(TAG)
                .setInputData(Data.Builder().putLong(KEY_CATEGORY, categoryId).build())
                .build()
            // With KEEP, a request made while a manual update is still queued or running is
            // dropped, so its categoryId has no effect.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME_MANUAL, ExistingWorkPolicy.KEEP, request)
        }
    }
}

/**
 * Fetches [manga]'s chapters from its source and stores the new ones, downloading them; a failure
 * marks the manga as failed. [fetchWindow] ends where the next update is expected.
 */
@Suppress("LongParameterList")
internal suspend fun updateMangaChapters(
    job: LibraryUpdateJob,
    sourceId: Long,
    manga: Manga,
    fetchWindow: Pair<Long, Long>,
    hasDownloads: AtomicBoolean,
    newUpdates: CopyOnWriteArrayList<Manga>,
    failedUpdates: CopyOnWriteArrayList<Manga>,
) {
    try {
        // getOrStub returns a StubSource for an id with no installed source, so the lookup itself
        // never yields null.
        val source = job.sourceManager.getOrStub(sourceId)
        // A MergedSource fetches and stores its chapters itself, so the result here is empty:
        // nothing is downloaded and lastUpdate is not set for merged manga.
        val newChapters = if (source is MergedSource) {
            source.fetchChaptersForMergedManga(manga, false)
            emptyList()
        } else {
            // The list that await returns is treated as the new chapters. If it is non-empty,
            // those chapters are downloaded and the manga is added to newUpdates.
            job.syncChaptersWithSource.await(source.getChapterList(manga.toSManga()), manga, source, false)
        }
        if (newChapters.isNotEmpty()) {
            job.downloadManager.downloadChapters(manga, newChapters)
            hasDownloads.set(true)
            newUpdates.add(manga)
        }
        // lastUpdate moves to the window's start only when new chapters arrived and is null
        // otherwise; nextUpdate always moves to the window's end, and any earlier error flag is
        // cleared.
        job.updateManga.mangaRepository.update(
            MangaUpdate(
                manga.id,
                lastUpdate = if (newChapters.isNotEmpty()) fetchWindow.first else null,
                nextUpdate = fetchWindow.second,
                lastUpdateError = false,
            ),
        )
    } catch (e: Throwable) {
        // Cancellation is rethrown so a stopped job is not recorded as a failed update. Any other
        // error flags the manga, whether it comes from the source, the sync, the download or the
        // write above.
        if (e is CancellationException) throw e
        failedUpdates.add(manga)
        job.updateManga.mangaRepository.update(MangaUpdate(manga.id, lastUpdateError = true))
    }
}
