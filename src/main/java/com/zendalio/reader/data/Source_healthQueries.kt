package com.zendalio.reader.data

class Source_healthQueries(
    driver: app.cash.sqldelight.db.SqlDriver,
) : app.cash.sqldelight.TransacterImpl(driver) {
    /**
     * Columns 0, 3, 4 and 5 are asserted non-null, so a NULL stored there throws
     * NullPointerException while mapping.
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

    public inner class FindOneQuery<out T : kotlin.Any>(
        public val id: kotlin.Long,
        mapper: (cursor: app.cash.sqldelight.db.SqlCursor) -> T,
    ) : app.cash.sqldelight.Query<T>(mapper) {
        override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
            // Listeners key on the whole source_health table, so any write to it notifies every
            // findOne query, whatever its source_id.
            driver.addListener("source_health", listener = listener)
        }

        override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
            driver.removeListener("source_health", listener = listener)
        }

        // The integer identifies this statement for the driver's statement cache and must stay
        // unique per SQL text; the trailing 1 is the parameter count.
        override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(1596442625, """
        |SELECT source_health.source_id, source_health.last_success, source_health.last_failure, source_health.failure_count, source_health.success_count, source_health.avg_latency, source_health.last_error
        |FROM source_health
        |WHERE source_id = ?
        """.trimMargin(), mapper, 1) {
            // Index 0 fills the single placeholder.
            bindLong(0, id)
        }

        override fun toString(): kotlin.String = "source_health.sq:findOne"
    }
}
