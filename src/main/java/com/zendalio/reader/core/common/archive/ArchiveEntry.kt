package com.zendalio.reader.core.common.archive

/** A file inside a chapter archive. */
data class ArchiveEntry(val name: String, val isFile: Boolean)
