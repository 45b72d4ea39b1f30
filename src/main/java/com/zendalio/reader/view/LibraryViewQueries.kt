package com.zendalio.reader.view

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.data.Mangas

class LibraryViewQueries(
    driver: SqlDriver,
    val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver)
