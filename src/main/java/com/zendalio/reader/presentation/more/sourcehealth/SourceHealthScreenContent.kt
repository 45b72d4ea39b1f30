package com.zendalio.reader.presentation.more.sourcehealth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The sources with their health: score, average response time, successes and failures, and the
 * last error. Called in compiled form, with the composer and flags.
 */
fun SourceHealthScreenContent(items: List<SourceHealthItem>, contentPadding: PaddingValues, composer: Composer?, changed: Int) {
    LazyColumn(contentPadding = contentPadding) {
        items(items, key = { it.source.id }) { item ->
            val health = item.health
            ListItem(
                headlineContent = { Text(item.source.name) },
                supportingContent = {
                    if (health == null) {
                        Text("Not checked yet")
                    } else {
                        Text("Health ${health.performanceScore} • ${health.avgLatency} ms • ${health.successCount} ok, ${health.failureCount} failed")
                        health.lastError?.let { Text("Last error: $it") }
                    }
                },
            )
        }
    }
}
