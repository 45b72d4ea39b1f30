// Stands in for SQLDelight's android-driver (AndroidSqliteDriver and its statements and cursor), whose AAR is not served here.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * Runs SQLDelight statements on an [SQLiteDatabase]. Built from a schema, it opens (and on a first
 * run creates) the named database file through an [SQLiteOpenHelper].
 */
class AndroidSqliteDriver private constructor(
    val openHelper: SQLiteOpenHelper?,
    private val opened: SQLiteDatabase?,
) : SqlDriver {

    /**
     * Unlike SQLDelight's driver, this constructor takes no open-helper factory, callback or cache
     * size, and it builds a platform SQLiteOpenHelper where SQLDelight builds a
     * SupportSQLiteOpenHelper.
     */
    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
    ) : this(
        object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
            override fun onCreate(db: SQLiteDatabase) {
                schema.create(AndroidSqliteDriver(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong())
            }
        },
        null,
    )

    /**
     * Takes a platform SQLiteDatabase, where SQLDelight's driver takes a SupportSQLiteDatabase.
     */
    constructor(database: SQLiteDatabase) : this(null, database)

    val database: SQLiteDatabase by lazy { openHelper?.writableDatabase ?: opened!! }

    private val transactions = ThreadLocal<Transacter.Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // The SQL is compiled on every call and the identifier is ignored, whereas SQLDelight's
        // driver caches statements under it.
        val statement = AndroidPreparedStatement(database.compileStatement(sql))
        return try {
            binders?.invoke(statement)
            QueryResult.Value(statement.execute())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // A new query is built on every call here, whereas SQLDelight's driver reuses cached
        // queries by identifier.
        val query = AndroidQuery(sql, database, parameters)
        binders?.invoke(query)
        return QueryResult.Value(query.executeQuery(mapper))
    }

    override fun close() {
        openHelper?.close() ?: opened?.close()
    }
}

/** A statement the driver binds (0-based indexes) and runs. */
interface AndroidStatement : SqlPreparedStatement {
    fun execute(): Long

    fun <R> executeQuery(mapper: (SqlCursor) -> QueryResult<R>): R

    fun close()
}

/** A compiled write statement. */
class AndroidPreparedStatement(
    private val statement: SQLiteStatement,
) : AndroidStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) {
        if (bytes == null) statement.bindNull(index + 1) else statement.bindBlob(index + 1, bytes)
    }

    override fun bindLong(index: Int, long: Long?) {
        if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)
    }

    override fun bindDouble(index: Int, double: Double?) {
        if (double == null) statement.bindNull(index + 1) else statement.bindDouble(index + 1, double)
    }

    override fun bindString(index: Int, string: String?) {
        if (string == null) statement.bindNull(index + 1) else statement.bindString(index + 1, string)
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) =
        bindLong(index, boolean?.let { if (it) 1L else 0L })

    override fun execute(): Long = statement.executeUpdateDelete().toLong()

    override fun <R> executeQuery(mapper: (SqlCursor) -> QueryResult<R>): R =
        throw UnsupportedOperationException()

    override fun close() = statement.close()
}

/** A read: the bound values are applied to the query when the cursor is opened. */
class AndroidQuery(
    private val sql: String,
    private val database: SQLiteDatabase,
    argCount: Int,
) : AndroidStatement {
    private val binds = arrayOfNulls<Any>(argCount)

    override fun bindBytes(index: Int, bytes: ByteArray?) = set(index, bytes)

    override fun bindLong(index: Int, long: Long?) = set(index, long)

    override fun bindDouble(index: Int, double: Double?) = set(index, double)

    override fun bindString(index: Int, string: String?) = set(index, string)

    override fun bindBoolean(index: Int, boolean: Boolean?) =
        set(index, boolean?.let { if (it) 1L else 0L })

    private fun set(index: Int, value: Any?) {
        binds[index] = value
    }

    override fun execute(): Long = throw UnsupportedOperationException()

    override fun <R> executeQuery(mapper: (SqlCursor) -> QueryResult<R>): R {
        val factory = SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
            binds.forEachIndexed { i, value ->
                when (value) {
                    null -> query.bindNull(i + 1)
                    is Long -> query.bindLong(i + 1, value)
                    is Double -> query.bindDouble(i + 1, value)
                    is String -> query.bindString(i + 1, value)
                    is ByteArray -> query.bindBlob(i + 1, value)
                }
            }
            SQLiteCursor(driver, editTable, query)
        }
        return database.rawQueryWithFactory(factory, sql, null, "").use { cursor ->
            mapper(AndroidCursor(cursor)).value
        }
    }

    override fun close() {}
}

/** Reads the rows of an Android [Cursor]. */
class AndroidCursor(
    private val cursor: Cursor,
) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
}
