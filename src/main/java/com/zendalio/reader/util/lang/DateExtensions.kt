package com.zendalio.reader.util.lang

import java.text.Collator
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The local day of this epoch-millisecond time. */
fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

/** Case-insensitive order in which runs of digits compare by their value ("ch2" before "ch10"). */
fun String.compareToCaseInsensitiveNaturalOrder(other: String): Int {
    val split = Regex("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)")
    val a = lowercase().split(split)
    val b = other.lowercase().split(split)
    for (i in 0 until minOf(a.size, b.size)) {
        val x = a[i].toBigIntegerOrNull()
        val y = b[i].toBigIntegerOrNull()
        val result = if (x != null && y != null) x.compareTo(y) else Collator.getInstance().compare(a[i], b[i])
        if (result != 0) return result
    }
    return a.size - b.size
}
