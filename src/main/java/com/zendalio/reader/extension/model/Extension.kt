/*
 * Models an extension in one of three states: installed, offered by a repository, or installed but
 * untrusted. Fields that every state has sit on the base class.
 */
package com.zendalio.reader.extension.model

import eu.kanade.tachiyomi.source.Source as CatalogueSource

sealed class Extension {
    abstract val name: String
    abstract val pkgName: String
    abstract val versionName: String
    abstract val versionCode: Long
    abstract val libVersion: Double
    /**
     * Nullable because an untrusted extension's sources are never loaded, so its language stays
     * unknown by default.
     */
    abstract val lang: String?
    abstract val isNsfw: Boolean

    /**
     * Holds the loaded source objects; lang is the single language of those sources, or "all", as
     * the loader sets it.
     */
    data class Installed(
        override val name: String,
        override val pkgName: String,
        override val versionName: String,
        override val versionCode: Long,
        override val libVersion: Double,
        override val lang: String,
        override val isNsfw: Boolean,
        val sources: List<CatalogueSource>,
        val hasUpdate: Boolean = false,
        val isObsolete: Boolean = false,
        val isShared: Boolean = false,
        val repoUrl: String? = null,
    ) : Extension()

    /**
     * Built from a repository index; its sources are plain descriptions, not loaded classes.
     */
    data class Available(
        override val name: String,
        override val pkgName: String,
        override val versionName: String,
        override val versionCode: Long,
        override val libVersion: Double,
        override val lang: String,
        override val isNsfw: Boolean,
        val sources: List<Source>,
        val apkName: String,
        val iconUrl: String,
        val repoUrl: String,
    ) : Extension() {

        data class Source(val id: Long, val lang: String, val name: String, val baseUrl: String)
    }

    /**
     * Carries the signature hash that trusting the extension needs.
     */
    data class Untrusted(
        override val name: String,
        override val pkgName: String,
        override val versionName: String,
        override val versionCode: Long,
        override val libVersion: Double,
        val signatureHash: String,
        override val lang: String? = null,
        override val isNsfw: Boolean = false,
    ) : Extension()
}
