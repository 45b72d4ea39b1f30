/*
 * Serializable tag and title records of backed-up search metadata; a tag's namespace may be null.
 */
package com.zendalio.reader.data.backup.models.metadata

import kotlinx.serialization.Serializable

@Serializable
data class BackupSearchTag(val namespace: String?, val name: String, val type: Int)

@Serializable
data class BackupSearchTitle(val title: String, val type: Int)
