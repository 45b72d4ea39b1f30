package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a row-mapping function reference as a one-argument callback. It reads the current cursor
 * row and passes its 28 columns as arguments, in column order.
 */
class MangasQueriesCursorMapper(
    n: FunctionN<*>,
    private val queries: MangasQueries,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The cast throws ClassCastException unless n is a function reference. invoke later casts it
     * back to FunctionN so the argument array can be spread.
     */
    private val function: FunctionReferenceImpl = n as FunctionReferenceImpl

    override fun invoke(value: Any?): Any? {
        // Any classId other than 0 takes the second branch, and both branches read the same 28
        // columns the same way.
        when (classId) {
            0 -> {
                val mangasQueries = queries
                val mangasAdapter = mangasQueries.mangasAdapter
                val cursor = value as AndroidCursor
                // Slot i holds column i, so the array length and order must match the wrapped
                // function's parameters. A mismatch only shows up when the function is invoked.
                val argsConvert = arrayOfNulls<Any>(28)
                // A column read with !! must be non-null, and a NULL there throws
                // NullPointerException. Columns 3, 4, 5, 9, 11, 12, 18 and 22 pass null through.
                argsConvert[0] = cursor.getLong(0)!!
                argsConvert[1] = cursor.getLong(1)!!
                argsConvert[2] = cursor.getString(2)!!
                argsConvert[3] = cursor.getString(3)
                argsConvert[4] = cursor.getString(4)
                argsConvert[5] = cursor.getString(5)
                // The genre adapter runs only on a non-null string, so a NULL column stays null
                // instead of being decoded.
                argsConvert[6] = cursor.getString(6)?.let {
                    mangasAdapter.genreAdapter.decode(it)
                }
                argsConvert[7] = cursor.getString(7)!!
                argsConvert[8] = cursor.getLong(8)!!
                argsConvert[9] = cursor.getString(9)
                argsConvert[10] = cursor.getBoolean(10)!!
                argsConvert[11] = cursor.getLong(11)
                argsConvert[12] = cursor.getLong(12)
                argsConvert[13] = cursor.getBoolean(13)!!
                argsConvert[14] = cursor.getLong(14)!!
                argsConvert[15] = cursor.getLong(15)!!
                argsConvert[16] = cursor.getLong(16)!!
                argsConvert[17] = cursor.getLong(17)!!
                argsConvert[18] = cursor.getString(18)
                // Column 19 is required and reaches the mapper already decoded by the update
                // strategy adapter, not as the raw long.
                argsConvert[19] = cursor.getLong(19)!!.let { mangasAdapter.update_strategyAdapter.decode(it) }
                argsConvert[20] = cursor.getLong(20)!!
                argsConvert[21] = cursor.getLong(21)!!
                argsConvert[22] = cursor.getLong(22)
                argsConvert[23] = cursor.getLong(23)!!
                argsConvert[24] = cursor.getLong(24)!!
                argsConvert[25] = cursor.getLong(25)!!
                argsConvert[26] = cursor.getBoolean(26)!!
                argsConvert[27] = cursor.getString(27)!!
                return (function as FunctionN<*>).invoke(*argsConvert)
            }
            else -> {
                val mangasQueries = queries
                val mangasAdapter = mangasQueries.mangasAdapter
                val cursor = value as AndroidCursor
                val argsConvert = arrayOfNulls<Any>(28)
                argsConvert[0] = cursor.getLong(0)!!
                argsConvert[1] = cursor.getLong(1)!!
                argsConvert[2] = cursor.getString(2)!!
                argsConvert[3] = cursor.getString(3)
                argsConvert[4] = cursor.getString(4)
                argsConvert[5] = cursor.getString(5)
                argsConvert[6] = cursor.getString(6)?.let {
                    mangasAdapter.genreAdapter.decode(it)
                }
                argsConvert[7] = cursor.getString(7)!!
                argsConvert[8] = cursor.getLong(8)!!
                argsConvert[9] = cursor.getString(9)
                argsConvert[10] = cursor.getBoolean(10)!!
                argsConvert[11] = cursor.getLong(11)
                argsConvert[12] = cursor.getLong(12)
                argsConvert[13] = cursor.getBoolean(13)!!
                argsConvert[14] = cursor.getLong(14)!!
                argsConvert[15] = cursor.getLong(15)!!
                argsConvert[16] = cursor.getLong(16)!!
                argsConvert[17] = cursor.getLong(17)!!
                argsConvert[18] = cursor.getString(18)
                argsConvert[19] = cursor.getLong(19)!!.let { mangasAdapter.update_strategyAdapter.decode(it) }
                argsConvert[20] = cursor.getLong(20)!!
                argsConvert[21] = cursor.getLong(21)!!
                argsConvert[22] = cursor.getLong(22)
                argsConvert[23] = cursor.getLong(23)!!
                argsConvert[24] = cursor.getLong(24)!!
                argsConvert[25] = cursor.getLong(25)!!
                argsConvert[26] = cursor.getBoolean(26)!!
                argsConvert[27] = cursor.getString(27)!!
                return (function as FunctionN<*>).invoke(*argsConvert)
            }
        }
    }
}
