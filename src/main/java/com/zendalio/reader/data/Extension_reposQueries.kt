/*
 * Reads and writes extension repository rows, keyed by base_url in delete and the single-row
 * lookup. Every read is a Query listening on extension_repos, and every write notifies that table
 * afterwards, so subscribed reads refresh after insert, replace or delete. Lookups go by base URL
 * or by signing key fingerprint. Insert and replace differ only in how SQLite treats a row that
 * clashes with an existing one.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Extension_reposQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * The caller supplies the mapper, so the result type is its choice; columns reach it in the
     * SELECT's order, and only short_name may arrive null.
     */
    fun <T : Any> findAll(mapper: (
        base_url: String,
        name: String,
        short_name: String?,
        website: String,
        signing_key_fingerprint: String,
    ) -> T): Query<T> = Query(-1421335906, arrayOf("extension_repos"), driver, "extension_repos.sq", "findAll",
        "SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint FROM extension_repos") { cursor ->
        mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2), cursor.getString(3)!!, cursor.getString(4)!!)
    }

    /**
     * Builds an Extension_repos directly; the caller picks executeAsOne or executeAsOneOrNull on
     * the Query, which decides what an absent row means.
     */
    fun findOne(base_url: String): Query<Extension_repos> = FindOneQuery(base_url) { cursor ->
        Extension_repos(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2), cursor.getString(3)!!, cursor.getString(4)!!)
    }

    /**
     * Same row shape as findOne but matched on signing_key_fingerprint instead of base_url.
     */
    fun findOneBySigningKeyFingerprint(fingerprint: String): Query<Extension_repos> = FindOneBySigningKeyFingerprintQuery(fingerprint) { cursor ->
        Extension_repos(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2), cursor.getString(3)!!, cursor.getString(4)!!)
    }

    /**
     * count(*) always yields exactly one row, so the !! cannot meet a NULL here.
     */
    fun count(): Query<Long> = Query(-1418547416, arrayOf("extension_repos"), driver, "extension_repos.sq", "count",
        "SELECT count(*) FROM extension_repos") { cursor -> cursor.getLong(0)!! }

    /**
     * A plain INSERT: a row that clashes with a uniqueness constraint makes the statement fail
     * instead of overwriting.
     */
    fun insert(base_url: String, name: String, short_name: String?, website: String, signing_key_fingerprint: String) {
        driver.execute(-1384271604, """
            |INSERT INTO extension_repos(base_url, name, short_name, website, signing_key_fingerprint)
            |VALUES (?, ?, ?, ?, ?)
            """.trimMargin(), 5) {
            bindString(0, base_url)
            bindString(1, name)
            // A null short_name is bound as SQL NULL.
            bindString(2, short_name)
            bindString(3, website)
            bindString(4, signing_key_fingerprint)
        }
        notifyQueries(-1384271604) { emit -> emit("extension_repos") }
    }

    /** Rewrites the row of [base_url] with the given details. */
    fun replace(base_url: String, name: String, short_name: String?, website: String, signing_key_fingerprint: String) {
        // OR REPLACE deletes any existing row that would break a uniqueness constraint and then
        // inserts, so the old row's values are dropped, not merged.
        driver.execute(-1073580012, """
            |INSERT OR REPLACE INTO extension_repos(base_url, name, short_name, website, signing_key_fingerprint)
            |VALUES (?, ?, ?, ?, ?)
            """.trimMargin(), 5) {
            bindString(0, base_url)
            bindString(1, name)
            bindString(2, short_name)
            bindString(3, website)
            bindString(4, signing_key_fingerprint)
        }
        notifyQueries(-1073580012) { emit -> emit("extension_repos") }
    }

    /**
     * Removes the row whose base_url matches; nothing happens when none does.
     */
    fun delete(base_url: String) {
        driver.execute(-1390946610, "DELETE FROM extension_repos WHERE base_url = ?", 1) {
            bindString(0, base_url)
        }
        notifyQueries(-1390946610) { emit -> emit("extension_repos") }
    }

    inner class FindOneQuery(
        val base_url: String,
        mapper: (SqlCursor) -> Extension_repos,
    ) : Query<Extension_repos>(mapper) {
        /**
         * Both lookup classes watch the whole extension_repos table, so any write re-runs them,
         * not only writes to the matched row.
         */
        override fun addListener(listener: Listener) = driver.addListener("extension_repos", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("extension_repos", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1580398622,
            "SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint FROM extension_repos WHERE base_url = ?",
            mapper, 1, binder(QueryArgumentBinder(this, 15)))

        override fun toString(): String = "extension_repos.sq:findOne"
    }

    inner class FindOneBySigningKeyFingerprintQuery(
        val fingerprint: String,
        mapper: (SqlCursor) -> Extension_repos,
    ) : Query<Extension_repos>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("extension_repos", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("extension_repos", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1282004740,
            "SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint FROM extension_repos WHERE signing_key_fingerprint = ?",
            mapper, 1, binder(QueryArgumentBinder(this, 14)))

        override fun toString(): String = "extension_repos.sq:findOneBySigningKeyFingerprint"
    }
}
