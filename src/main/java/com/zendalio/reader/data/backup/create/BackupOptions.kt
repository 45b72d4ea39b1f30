package com.zendalio.reader.data.backup.create

/** What a backup holds besides the library entries themselves. */
data class BackupOptions(
    val libraryEntries: Boolean = true,
    val categories: Boolean = true,
    val chapters: Boolean = true,
    val history: Boolean = true,
    val appSettings: Boolean = true,
)
