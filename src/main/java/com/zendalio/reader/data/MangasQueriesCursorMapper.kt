/*
 * Turns one row of a manga query result into a value: invoke reads 28 columns from the current row
 * of an AndroidCursor, decodes two of them through the mangasAdapter of the given queries, and
 * passes all 28 in column order to the mapper function reference. The queries object supplies the
 * adapters, and classId only picks a branch. Both branches read the same columns, so every classId
 * gives the same result.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

class MangasQueriesCursorMapper(
    mapper: FunctionN<*>,
    private val queries: MangasQueries,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The cast throws ClassCastException unless mapper is a function reference. invoke later casts
     * it back to FunctionN so the argument array can be spread.
     */
    private val function: FunctionReferenceImpl = mapper as FunctionReferenceImpl

    /**
     * The value must be an AndroidCursor, or the cast throws ClassCastException. The method
     * returns whatever the mapper function returns for the row.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val mangasAdapter = queries.mangasAdapter
                val cursor = value as AndroidCursor
                // Array position equals column position equals argument position, so column n
                // becomes argument n. The size 28 has to match the referenced function's parameter
                // count.
                val args = arrayOfNulls<Any>(28)
                // Columns read with `!!` are required, and a NULL there throws
                // NullPointerException. Columns 3–6, 9, 11, 12, 18 and 22 have no `!!`, so a NULL
                // passes through to the function as null.
                args[0] = cursor.getLong(0)!!
                args[1] = cursor.getLong(1)!!
                args[2] = cursor.getString(2)!!
                args[3] = cursor.getString(3)
                args[4] = cursor.getString(4)
                args[5] = cursor.getString(5)
                // The genre column is stored as a string. A NULL skips decoding and stays null;
                // otherwise genreAdapter turns the string into its decoded form.
                args[6] = cursor.getString(6)?.let {
                    mangasAdapter.genreAdapter.decode(it)
                }
                args[7] = cursor.getString(7)!!
                args[8] = cursor.getLong(8)!!
                args[9] = cursor.getString(9)
                args[10] = cursor.getBoolean(10)!!
                args[11] = cursor.getLong(11)
                args[12] = cursor.getLong(12)
                args[13] = cursor.getBoolean(13)!!
                args[14] = cursor.getLong(14)!!
                args[15] = cursor.getLong(15)!!
                args[16] = cursor.getLong(16)!!
                args[17] = cursor.getLong(17)!!
                args[18] = cursor.getString(18)
                // Column 19 is required and stored as a Long. update_strategyAdapter decodes it
                // before it is passed on.
                args[19] = cursor.getLong(19)!!.let { mangasAdapter.update_strategyAdapter.decode(it) }
                args[20] = cursor.getLong(20)!!
                args[21] = cursor.getLong(21)!!
                args[22] = cursor.getLong(22)
                args[23] = cursor.getLong(23)!!
                args[24] = cursor.getLong(24)!!
                args[25] = cursor.getLong(25)!!
                args[26] = cursor.getBoolean(26)!!
                args[27] = cursor.getString(27)!!
                return (function as FunctionN<*>).invoke(*args)
            }
            else -> {
                // This branch handles every classId other than 0 and reads the row exactly as
                // branch 0 does, so a change to the column layout has to be made in both branches.
                val mangasAdapter = queries.mangasAdapter
                val cursor = value as AndroidCursor
                val args = arrayOfNulls<Any>(28)
                args[0] = cursor.getLong(0)!!
                args[1] = cursor.getLong(1)!!
                args[2] = cursor.getString(2)!!
                args[3] = cursor.getString(3)
                args[4] = cursor.getString(4)
                args[5] = cursor.getString(5)
                args[6] = cursor.getString(6)?.let {
                    mangasAdapter.genreAdapter.decode(it)
                }
                args[7] = cursor.getString(7)!!
                args[8] = cursor.getLong(8)!!
                args[9] = cursor.getString(9)
                args[10] = cursor.getBoolean(10)!!
                args[11] = cursor.getLong(11)
                args[12] = cursor.getLong(12)
                args[13] = cursor.getBoolean(13)!!
                args[14] = cursor.getLong(14)!!
                args[15] = cursor.getLong(15)!!
                args[16] = cursor.getLong(16)!!
                args[17] = cursor.getLong(17)!!
                args[18] = cursor.getString(18)
                args[19] = cursor.getLong(19)!!.let { mangasAdapter.update_strategyAdapter.decode(it) }
                args[20] = cursor.getLong(20)!!
                args[21] = cursor.getLong(21)!!
                args[22] = cursor.getLong(22)
                args[23] = cursor.getLong(23)!!
                args[24] = cursor.getLong(24)!!
                args[25] = cursor.getLong(25)!!
                args[26] = cursor.getBoolean(26)!!
                args[27] = cursor.getString(27)!!
                return (function as FunctionN<*>).invoke(*args)
            }
        }
    }
}
