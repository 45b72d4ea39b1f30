// Stand-in for Room's column lookup on a prepared statement (Room's runtime is not served here).
package androidx.room.util

import androidx.sqlite.SQLiteStatement

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
    (0 until stmt.getColumnCount()).firstOrNull { stmt.getColumnName(it) == name }
        ?: throw IllegalArgumentException("column '$name' does not exist")
