package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlCursor

class ChaptersQueriesLambda18(classId: Int, mapper: Function1<String?, Any?>) : Function1<SqlCursor, Any?> {
   val classId: Int
   val mapper: Function1<String?, Any?>

   init {
      this.classId = classId
      this.mapper = mapper
   }

   /**
    * Both branches pass column 0 to mapper as a nullable String, so classId does not change the
    * result.
    */
   override operator fun invoke(cursor: SqlCursor): Any? {
      when (this.classId) {
         0 -> return this.mapper.invoke(cursor.getString(0))
         else -> return this.mapper.invoke(cursor.getString(0))
      }
   }
}
