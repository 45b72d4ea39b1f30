/*
 * One published release: its version, info text, release page link and download link.
 */
package com.zendalio.reader.domain.release.model

data class Release(
    val version: String,
    val info: String,
    val releaseLink: String,
    val downloadLink: String,
)
