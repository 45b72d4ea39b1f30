/*
 * Builds a SourceHealth from one health row's columns, passing them in the same order to its
 * constructor without converting or checking any.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.domain.source.model.SourceHealth

fun mapSourceHealth(
    sourceId: Long,
    lastSuccess: Long?,
    lastFailure: Long?,
    failureCount: Long,
    successCount: Long,
    avgLatency: Long,
    lastError: String?,
): SourceHealth = SourceHealth(sourceId, lastSuccess, lastFailure, failureCount, successCount, avgLatency, lastError)
