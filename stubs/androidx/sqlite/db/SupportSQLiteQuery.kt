// Stand-in for AndroidX SQLite's query interfaces: a query binds its arguments onto a program.
package androidx.sqlite.db

interface SupportSQLiteProgram {
    fun bindLong(index: Int, value: Long)
    fun bindString(index: Int, value: String)
    fun bindNull(index: Int)
}

interface SupportSQLiteQuery {
    fun bindTo(statement: SupportSQLiteProgram)
}
