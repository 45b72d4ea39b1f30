/*
 * Adds a top-bar button that starts a one-off background source scan through WorkManager. The
 * scan's scope comes from the pager page that the screen shares with this button.
 */
package com.zendalio.reader.ui.sourcehealth

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zendalio.reader.data.library.RepoHealthScanJob

@Composable
internal fun ScanAction(context: Context, pagerState: PagerState) {
    // Each tap enqueues a RepoHealthScanJob under one unique name with REPLACE, so a tap while an
    // earlier manual scan is still queued or running cancels it and starts a new one; on page 1,
    // only_installed is false.
    IconButton(
        onClick = {
            // The first tab lists installed sources, so only those get scanned from there
            val onlyInstalled = pagerState.currentPage == 0
            val data = Data.Builder().putBoolean("only_installed", onlyInstalled).build()
            val req  = OneTimeWorkRequestBuilder<RepoHealthScanJob>()
                .addTag("RepoHealthScan")
                .setInputData(data)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("RepoHealthScan_manual", ExistingWorkPolicy.REPLACE, req)
        },
    ) {
        // The content description is what screen readers announce for this icon-only button.
        Image(painter = rememberVectorPainter(Icons.Outlined.Refresh), contentDescription = "Scan Now")
    }
}
