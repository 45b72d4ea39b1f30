package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlCursor

class ChaptersQueriesLambda18(classId: Int, function: Function1<String?, Any?>) : Function1<SqlCursor, Any?> {
   val classId: Int
   val field0: Function1<String?, Any?>

   init {
      this.classId = classId
      this.field0 = function
   }

   /**
    * Both branches pass column 0 to field0 as a nullable String, so classId does not change the
    * result.
    */
   override operator fun invoke(cursor: SqlCursor): Any? {
      when (this.classId) {
         0 -> return this.field0.invoke(cursor.getString(0))
         else -> return this.field0.invoke(cursor.getString(0))
      }
   }
}
