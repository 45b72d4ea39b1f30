// Stand-in for AndroidX SQLite's driver interfaces (not served here): a connection prepares
// statements; a statement binds (1-based), steps through rows and reads columns (0-based).
package androidx.sqlite

interface SQLiteStatement {
    fun bindLong(index: Int, value: Long)
    fun step(): Boolean
    fun getText(index: Int): String
    fun getLong(index: Int): Long
    fun getBlob(index: Int): ByteArray
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    fun close()
}

interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement
}
