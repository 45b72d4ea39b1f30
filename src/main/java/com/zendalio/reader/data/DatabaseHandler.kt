package com.zendalio.reader.data

import app.cash.sqldelight.Query
import kotlinx.coroutines.flow.Flow

/**
 * Runs work on the app's [Database] off the calling thread. The blocks take the database as their
 * receiver; the subscribe forms re-run their query whenever a table it reads changes.
 */
interface DatabaseHandler {
    suspend fun <T> await(block: suspend Database.() -> T): T

    suspend fun <T : Any> awaitList(block: suspend Database.() -> Query<T>): List<T>

    suspend fun <T : Any> awaitOne(block: suspend Database.() -> Query<T>): T

    suspend fun <T : Any> awaitOneOrNull(block: suspend Database.() -> Query<T>): T?

    fun <T : Any> subscribeToList(block: Database.() -> Query<T>): Flow<List<T>>

    fun <T : Any> subscribeToOneOrNull(block: Database.() -> Query<T>): Flow<T?>
}
