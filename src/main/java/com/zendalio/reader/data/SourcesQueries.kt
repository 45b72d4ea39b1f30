/*
 * Holds a driver for transactions but declares no queries of its own.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class SourcesQueries(
    driver: SqlDriver,
) : TransacterImpl(driver)
