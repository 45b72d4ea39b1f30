/*
 * One stored reading-history entry for a chapter; readAt may be null.
 */
package com.zendalio.reader.domain.history.model

import java.util.Date

data class History(
    val id: Long,
    val chapterId: Long,
    val readAt: Date?,
    val readDuration: Long,
)
