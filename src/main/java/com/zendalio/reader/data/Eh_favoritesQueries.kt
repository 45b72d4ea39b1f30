/*
 * Offers only the transaction methods inherited from TransacterImpl; no statements.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Eh_favoritesQueries(
    driver: SqlDriver,
) : TransacterImpl(driver)
