/*
 * Converts values to and from what the database stores: genre lists to one text value, update
 * strategies to ordinals, dates to numbers.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.ColumnAdapter
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import java.util.Date

/** Genres are stored as one string, joined by ", ". */
object StringListColumnAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        if (databaseValue.isEmpty()) emptyList() else databaseValue.split(", ")

    override fun encode(value: List<String>): String = value.joinToString(", ")
}

/** Stored as the enum's ordinal. */
object UpdateStrategyColumnAdapter : ColumnAdapter<UpdateStrategy, Long> {
    override fun decode(databaseValue: Long): UpdateStrategy =
        UpdateStrategy.entries.getOrElse(databaseValue.toInt()) { UpdateStrategy.ALWAYS_UPDATE }

    override fun encode(value: UpdateStrategy): Long = value.ordinal.toLong()
}

/** Stored as epoch milliseconds. */
object DateColumnAdapter : ColumnAdapter<Date, Long> {
    override fun decode(databaseValue: Long): Date = Date(databaseValue)

    override fun encode(value: Date): Long = value.time
}
