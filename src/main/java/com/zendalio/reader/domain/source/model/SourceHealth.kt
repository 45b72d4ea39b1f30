package com.zendalio.reader.domain.source.model

data class SourceHealth(
    val sourceId: Long,
    val lastSuccess: Long?,
    val lastFailure: Long?,
    val failureCount: Long,
    val successCount: Long,
    val avgLatency: Long,
    val lastError: String?,
) {
    /**
     * 0 to 100: the share of successful requests, less one point per 100 ms of average latency
     * (at most 20). 0 when nothing was recorded.
     */
    val performanceScore: Int
        get() {
            val total = successCount + failureCount
            if (total == 0L) return 0
            val successRate = (successCount * 100 / total).toInt()
            val latencyPenalty = (avgLatency / 100).coerceAtMost(20).toInt()
            return (successRate - latencyPenalty).coerceAtLeast(0)
        }
}
