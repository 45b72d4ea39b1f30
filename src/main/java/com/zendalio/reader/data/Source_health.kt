/*
 * Holds one source_health row: request timestamps, counts, average latency, last error.
 */
package com.zendalio.reader.data

data class Source_health(val source_id: Long, val last_success: Long?, val last_failure: Long?, val failure_count: Long, val success_count: Long, val avg_latency: Long, val last_error: String?)
