package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * The compiled binders and cursor readers beside this file take the driver's statement or cursor
 * as their argument; these views let them be passed where SQLDelight expects its own types.
 */
@Suppress("UNCHECKED_CAST")
internal fun binder(block: Function1<*, *>): SqlPreparedStatement.() -> Unit =
    block as SqlPreparedStatement.() -> Unit

@Suppress("UNCHECKED_CAST")
internal fun <T> reader(block: Function1<*, *>): (SqlCursor) -> T =
    block as (SqlCursor) -> T
