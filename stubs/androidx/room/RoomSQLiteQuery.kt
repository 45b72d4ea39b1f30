// Stand-in for Room's program that binds a query's arguments onto a platform SQLiteQuery.
package androidx.room

import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

class `RoomSQLiteQuery$Companion$copyFrom$1`(private val query: SQLiteQuery) : SupportSQLiteProgram {
    override fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
    override fun bindString(index: Int, value: String) = query.bindString(index, value)
    override fun bindNull(index: Int) = query.bindNull(index)
}
