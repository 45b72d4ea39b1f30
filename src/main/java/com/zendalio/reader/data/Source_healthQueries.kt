/*
 * Reads and writes the source_health table through a SQLDelight driver, with one row per
 * source_id. findOne and findAll build live queries whose mappers read columns 0 to 6 in declared
 * order. upsertStats writes one request's outcome, then notifies listeners on the table so those
 * queries re-run. The write needs no read first, because the conflict clause on source_id decides
 * between creating and updating the row.
 */
package com.zendalio.reader.data

class Source_healthQueries(
    driver: app.cash.sqldelight.db.SqlDriver,
) : app.cash.sqldelight.TransacterImpl(driver) {
    /**
     * Asserts non-null only for the columns Source_health declares non-null, so a null there
     * throws when a row is mapped.
     */
    public fun <T : kotlin.Any> findOne(source_id: kotlin.Long, mapper: (source_id: kotlin.Long, last_success: kotlin.Long?, last_failure: kotlin.Long?, failure_count: kotlin.Long, success_count: kotlin.Long, avg_latency: kotlin.Long, last_error: kotlin.String?) -> T): app.cash.sqldelight.Query<T> = FindOneQuery(source_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1),
            cursor.getLong(2),
            cursor.getLong(3)!!,
            cursor.getLong(4)!!,
            cursor.getLong(5)!!,
            cursor.getString(6)
        )
    }

    public fun findOne(source_id: kotlin.Long): app.cash.sqldelight.Query<Source_health> = findOne(source_id, ::Source_health)

    /**
     * The table list tells the query which table's notifications should make it re-run.
     */
    public fun <T : kotlin.Any> findAll(mapper: (source_id: kotlin.Long, last_success: kotlin.Long?, last_failure: kotlin.Long?, failure_count: kotlin.Long, success_count: kotlin.Long, avg_latency: kotlin.Long, last_error: kotlin.String?) -> T): app.cash.sqldelight.Query<T> = app.cash.sqldelight.Query(-1045290418, arrayOf("source_health"), driver, "source_health.sq", "findAll", """
        |SELECT source_health.source_id, source_health.last_success, source_health.last_failure, source_health.failure_count, source_health.success_count, source_health.avg_latency, source_health.last_error
        |FROM source_health
        """.trimMargin()) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1),
            cursor.getLong(2),
            cursor.getLong(3)!!,
            cursor.getLong(4)!!,
            cursor.getLong(5)!!,
            cursor.getString(6)
        )
    }

    public fun findAll(): app.cash.sqldelight.Query<Source_health> = findAll(::Source_health)

    /**
     * Records one request: success is 1 or 0, now the epoch milliseconds, latency in milliseconds.
     * A first record creates the row; later ones add to the counts and fold the latency into the
     * average over every recorded request.
     */
    public fun upsertStats(source_id: kotlin.Long?, success: kotlin.Long, now: kotlin.Long, latency: kotlin.Long, error: kotlin.String?) {
        // Inside DO UPDATE every column reference reads the old row, so avg_latency uses the count
        // from before this request: an average of 100 over 3 requests plus a 200 ms request gives
        // (300 + 200) / 4 = 125, truncated by integer division. A success value other than 1 or 0
        // changes no count or timestamp. The 19 parameters are filled by
        // Source_healthQueriesBinder in placeholder order.
        driver.execute(-1730463398, """
        |INSERT INTO source_health(source_id, last_success, last_failure, failure_count, success_count, avg_latency, last_error)
        |VALUES (?, CASE WHEN ? = 1 THEN ? ELSE NULL END, CASE WHEN ? = 0 THEN ? ELSE NULL END, CASE WHEN ? = 0 THEN 1 ELSE 0 END, CASE WHEN ? = 1 THEN 1 ELSE 0 END, ?, CASE WHEN ? = 0 THEN ? ELSE NULL END)
        |ON CONFLICT(source_id) DO UPDATE SET
        |    last_success = CASE WHEN ? = 1 THEN ? ELSE last_success END,
        |    last_failure = CASE WHEN ? = 0 THEN ? ELSE last_failure END,
        |    failure_count = failure_count + CASE WHEN ? = 0 THEN 1 ELSE 0 END,
        |    success_count = success_count + CASE WHEN ? = 1 THEN 1 ELSE 0 END,
        |    avg_latency = (avg_latency * (success_count + failure_count) + ?) / (success_count + failure_count + 1),
        |    last_error = CASE WHEN ? = 0 THEN ? ELSE last_error END
        """.trimMargin(), 19, binder(Source_healthQueriesBinder(source_id, success, now, latency, error)))
        // Without this, findOne and findAll results that are already observed would not re-run
        // after the write.
        notifyQueries(-1730463398) { emit -> emit("source_health") }
    }

    /**
     * Registers its listener on the whole source_health table, so any notification for that table
     * re-runs it, whatever id was written.
     */
    public inner class FindOneQuery<out T : kotlin.Any>(
        public val id: kotlin.Long,
        mapper: (cursor: app.cash.sqldelight.db.SqlCursor) -> T,
    ) : app.cash.sqldelight.Query<T>(mapper) {
        override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
            driver.addListener("source_health", listener = listener)
        }

        override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
            driver.removeListener("source_health", listener = listener)
        }

        /**
         * Takes one parameter, bound from id at index 0.
         */
        override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(1596442625, """
        |SELECT source_health.source_id, source_health.last_success, source_health.last_failure, source_health.failure_count, source_health.success_count, source_health.avg_latency, source_health.last_error
        |FROM source_health
        |WHERE source_id = ?
        """.trimMargin(), mapper, 1) {
            bindLong(0, id)
        }

        override fun toString(): kotlin.String = "source_health.sq:findOne"
    }
}
