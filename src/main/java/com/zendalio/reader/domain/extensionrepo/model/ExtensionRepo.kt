/*
 * An extension repository. It is looked up by baseUrl and by signingKeyFingerprint.
 */
package com.zendalio.reader.domain.extensionrepo.model

data class ExtensionRepo(
    val baseUrl: String,
    val name: String,
    val shortName: String?,
    val website: String,
    val signingKeyFingerprint: String,
)
