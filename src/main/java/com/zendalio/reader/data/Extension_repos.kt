/*
 * One extension repository row; short_name is its only nullable column.
 */
package com.zendalio.reader.data

data class Extension_repos(
    val base_url: String,
    val name: String,
    val short_name: String?,
    val website: String,
    val signing_key_fingerprint: String,
)
