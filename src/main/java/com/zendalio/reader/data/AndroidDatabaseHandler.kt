/*
 * Runs SQLDelight queries on db without blocking the caller. One-shot calls suspend on
 * queryDispatcher, which is IO by default. Subscriptions return flows that re-run the query there
 * whenever its tables are notified.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class AndroidDatabaseHandler(
    val db: Database,
    private val queryDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DatabaseHandler {

    override suspend fun <T> await(block: suspend Database.() -> T): T =
        withContext(queryDispatcher) { block(db) }

    override suspend fun <T : Any> awaitList(block: suspend Database.() -> Query<T>): List<T> =
        await { block(db).executeAsList() }

    /**
     * executeAsOne fails when the query returns no row or more than one. awaitOneOrNull returns
     * null when there is no row.
     */
    override suspend fun <T : Any> awaitOne(block: suspend Database.() -> Query<T>): T =
        await { block(db).executeAsOne() }

    override suspend fun <T : Any> awaitOneOrNull(block: suspend Database.() -> Query<T>): T? =
        await { block(db).executeAsOneOrNull() }

    /**
     * block runs at once on the caller's thread, only to build the query; the executions run on
     * the dispatcher.
     */
    override fun <T : Any> subscribeToList(block: Database.() -> Query<T>): Flow<List<T>> =
        block(db).asFlow().mapToList(queryDispatcher)

    override fun <T : Any> subscribeToOneOrNull(block: Database.() -> Query<T>): Flow<T?> =
        block(db).asFlow().mapToOneOrNull(queryDispatcher)
}
