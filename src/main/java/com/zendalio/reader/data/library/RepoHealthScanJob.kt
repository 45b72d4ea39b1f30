package com.zendalio.reader.data.library

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zendalio.reader.domain.source.interactor.UpdateSourceHealth
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.util.system.cancelNotification
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.CancellationException
import okhttp3.Request
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Checks each source against its server: an installed source loads its first popular page, a
 * repository source's site is asked for its front page. Each result (success or the error, and
 * the time taken) is recorded as the source's health.
 */
class RepoHealthScanJob(private val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val onlyInstalled = inputData.getBoolean("only_installed", false)
        val installed = Injekt.get<SourceManager>().getCatalogueSources()
        val installedIds = installed.map { it.id }.toSet()
        val checks = installed.map { source -> Triple<Long, String, suspend () -> Unit>(source.id, source.name) { source.getPopularManga(1) } } +
            if (onlyInstalled) emptyList() else repositorySources(installedIds)
        val notifier = RepoHealthScanNotifier(context)
        val updateSourceHealth = Injekt.get<UpdateSourceHealth>()
        try {
            checks.forEachIndexed { index, (id, name, check) ->
                notifier.showProgressNotification(index, checks.size, name)
                val start = System.currentTimeMillis()
                val error = try {
                    check()
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.message ?: e.javaClass.simpleName
                }
                updateSourceHealth.await(id, error == null, System.currentTimeMillis() - start, error)
            }
        } finally {
            context.cancelNotification(NOTIFICATION_ID)
        }
        return Result.success()
    }

    /** The sources of the repositories' extensions that are not installed, each asked at its site. */
    private fun repositorySources(installedIds: Set<Long>): List<Triple<Long, String, suspend () -> Unit>> {
        val client = Injekt.get<NetworkHelper>().client
        return Injekt.get<ExtensionManager>().availableExtensionsFlow.value.flatMap { it.sources }
            .filter { it.id !in installedIds }
            .distinctBy { it.id }
            .map { source ->
                Triple<Long, String, suspend () -> Unit>(source.id, source.name) {
                    client.newCall(Request.Builder().url(source.baseUrl).build()).execute().use {
                        if (!it.isSuccessful) throw Exception("HTTP ${it.code}")
                    }
                }
            }
    }

    companion object {
        const val TAG = "RepoHealthScan"
        private const val NOTIFICATION_ID = -104

        /** Stops the running scan (the notification's Cancel). */
        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
