package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlPreparedStatement

class ChaptersQueriesLambda2(
   val field0: Long,
   val field1: String?,
   val field2: String?,
   val field3: String?,
   val field4: Boolean,
   val field5: Boolean,
   val field6: Long,
   val field7: Double,
   val field8: Long,
   val field9: Long,
   val field10: Long,
   val field11: Long
) : Function1<SqlPreparedStatement, Unit> {

   /**
    * Binds the twelve values to indexes 0 to 11 in field order. Only field1, field2 and field3 can
    * bind null.
    */
   override operator fun invoke(statement: SqlPreparedStatement) {
      statement.bindLong(0, this.field0);
      statement.bindString(1, this.field1);
      statement.bindString(2, this.field2);
      statement.bindString(3, this.field3);
      statement.bindBoolean(4, this.field4);
      statement.bindBoolean(5, this.field5);
      statement.bindLong(6, this.field6);
      statement.bindDouble(7, this.field7);
      statement.bindLong(8, this.field8);
      statement.bindLong(9, this.field9);
      statement.bindLong(10, this.field10);
      statement.bindLong(11, this.field11);
   }
}
