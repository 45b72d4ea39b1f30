package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlCursor

import kotlin.jvm.functions.Function15

class ChaptersQueriesLambda4(
   val mapper: Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?>,
   val classId: Int
) : Function1<SqlCursor, Any?> {
   /**
    * All three branches read the same 15 columns in the same way, so classId does not change the
    * result. The column types follow mapper's signature: Long, Long, String, String, String?,
    * Boolean, Boolean, Long, Double, then six Longs. Column 4 is the only one allowed to be SQL
    * NULL. A NULL in any other column makes the !! throw a NullPointerException before mapper
    * runs.
    */
   override operator fun invoke(cursor: SqlCursor): Any? {
      when (this.classId) {
         0 -> {
            return this.mapper.invoke(
               cursor.getLong(0)!!,
               cursor.getLong(1)!!,
               cursor.getString(2)!!,
               cursor.getString(3)!!,
               cursor.getString(4),
               cursor.getBoolean(5)!!,
               cursor.getBoolean(6)!!,
               cursor.getLong(7)!!,
               cursor.getDouble(8)!!,
               cursor.getLong(9)!!,
               cursor.getLong(10)!!,
               cursor.getLong(11)!!,
               cursor.getLong(12)!!,
               cursor.getLong(13)!!,
               cursor.getLong(14)!!,
            )
         }

         1 -> {
            return this.mapper.invoke(
               cursor.getLong(0)!!,
               cursor.getLong(1)!!,
               cursor.getString(2)!!,
               cursor.getString(3)!!,
               cursor.getString(4),
               cursor.getBoolean(5)!!,
               cursor.getBoolean(6)!!,
               cursor.getLong(7)!!,
               cursor.getDouble(8)!!,
               cursor.getLong(9)!!,
               cursor.getLong(10)!!,
               cursor.getLong(11)!!,
               cursor.getLong(12)!!,
               cursor.getLong(13)!!,
               cursor.getLong(14)!!,
            )
         }

         else -> {
            return this.mapper.invoke(
               cursor.getLong(0)!!,
               cursor.getLong(1)!!,
               cursor.getString(2)!!,
               cursor.getString(3)!!,
               cursor.getString(4),
               cursor.getBoolean(5)!!,
               cursor.getBoolean(6)!!,
               cursor.getLong(7)!!,
               cursor.getDouble(8)!!,
               cursor.getLong(9)!!,
               cursor.getLong(10)!!,
               cursor.getLong(11)!!,
               cursor.getLong(12)!!,
               cursor.getLong(13)!!,
               cursor.getLong(14)!!,
            )
         }
      }
   }
}
