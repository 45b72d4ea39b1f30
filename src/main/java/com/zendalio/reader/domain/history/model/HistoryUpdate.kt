package com.zendalio.reader.domain.history.model

import java.util.Date

/** A read of [chapterId] at [readAt] that lasted [sessionReadDuration] milliseconds. */
data class HistoryUpdate(
    val chapterId: Long,
    val readAt: Date,
    val sessionReadDuration: Long,
)
