/*
 * Holds fourteen captured values and writes them into a prepared statement's parameters when
 * invoked. The constructor chosen fixes classId, and classId picks one of two binding layouts.
 * Fields 3 and 5 are typed Any? so that they can hold a different type in each layout, and they
 * are cast back to that type at bind time. The object is built once and can then be invoked on a
 * statement.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlPreparedStatement

// classId 0 and 1 bind the captured values to the statement in different column orders.
class ChaptersQueriesLambda10 : Function1<SqlPreparedStatement, Unit> {
   /**
    * Set only by the constructors: the first sets 0 and the second sets 1. invoke treats any value
    * other than 0 as layout 1.
    */
   val classId: Int
   /**
    * In both layouts field0 is bound at index 0 and field13 at index 13. Only fields 1 to 12 move
    * between indexes.
    */
   val field0: Long?
   val field1: String?
   val field2: String?
   // String for classId 0, Double for classId 1
   val field3: Any?
   val field4: Boolean?
   // Boolean for classId 0, Long for classId 1
   val field5: Any?
   val field6: Long?
   val field7: Double?
   val field8: Long?
   val field9: Long?
   val field10: Long?
   val field11: Long?
   val field12: Long?
   val field13: Long

   /**
    * Builds layout 0, in which parameters are listed in binding order, so field0 through field13
    * go to indexes 0 through 13.
    */
   constructor(
      field0: Long?,
      field1: String?,
      field2: String?,
      field3: String?,
      field4: Boolean?,
      field5: Boolean?,
      field6: Long?,
      field7: Double?,
      field8: Long?,
      field9: Long?,
      field10: Long?,
      field11: Long?,
      field12: Long?,
      field13: Long
   ) {
      this.classId = 0
      this.field0 = field0;
      this.field1 = field1;
      this.field2 = field2;
      this.field3 = field3;
      this.field4 = field4;
      this.field5 = field5;
      this.field6 = field6;
      this.field7 = field7;
      this.field8 = field8;
      this.field9 = field9;
      this.field10 = field10;
      this.field11 = field11;
      this.field12 = field12;
      this.field13 = field13;
   }

   /**
    * Builds layout 1. The parameter order here is exactly invoke1's binding order, so the n-th
    * argument lands at index n-1. For example, the second argument, field6, binds at index 1 and
    * the fifth, field1, at index 4.
    */
   constructor(field0: Long?, field6: Long?, field8: Long?, field9: Long?, field1: String?, field7: Double?, field10: Long?, field11: Long?, field3: Double?, field2: String?, field12: Long?, field5: Long?, field4: Boolean?, field13: Long) {
      this.classId = 1
      this.field0 = field0
      this.field1 = field1
      this.field2 = field2
      this.field3 = field3
      this.field4 = field4
      this.field5 = field5
      this.field6 = field6
      this.field7 = field7
      this.field8 = field8
      this.field9 = field9
      this.field10 = field10
      this.field11 = field11
      this.field12 = field12
      this.field13 = field13
   }

   override operator fun invoke(statement: SqlPreparedStatement) {
      // Only 0 selects invoke0. Every other value falls to invoke1.
      when (this.classId) {
         0 -> invoke0(statement)
         else -> invoke1(statement)
      }
   }

   private fun invoke0(statement: SqlPreparedStatement) {
      // Binds field0 to field13 at indexes 0 to 13, one to one.
      statement.bindLong(0, this.field0);
      statement.bindString(1, this.field1);
      statement.bindString(2, this.field2);
      // This cast holds because classId 0 comes only from the first constructor, which stores a
      // String? in field3.
      statement.bindString(3, this.field3 as String?);
      statement.bindBoolean(4, this.field4);
      // Likewise, field5 holds a Boolean? only in layout 0.
      statement.bindBoolean(5, this.field5 as Boolean?);
      statement.bindLong(6, this.field6);
      statement.bindDouble(7, this.field7);
      statement.bindLong(8, this.field8);
      statement.bindLong(9, this.field9);
      statement.bindLong(10, this.field10);
      statement.bindLong(11, this.field11);
      statement.bindLong(12, this.field12);
      statement.bindLong(13, this.field13);
   }

   private fun invoke1(statement: SqlPreparedStatement) {
      // The order differs from invoke0. For example, field6 goes to index 1 here instead of index
      // 6.
      statement.bindLong(0, this.field0)
      statement.bindLong(1, this.field6)
      statement.bindLong(2, this.field8)
      statement.bindLong(3, this.field9)
      statement.bindString(4, this.field1)
      statement.bindDouble(5, this.field7)
      statement.bindLong(6, this.field10)
      statement.bindLong(7, this.field11)
      // field3 holds a Double? here, because classId 1 comes only from the second constructor.
      statement.bindDouble(8, this.field3 as Double?)
      statement.bindString(9, this.field2)
      statement.bindLong(10, this.field12)
      // In this layout field5 is a Long? and is bound as a long, not a boolean.
      statement.bindLong(11, this.field5 as Long?)
      statement.bindBoolean(12, this.field4)
      statement.bindLong(13, this.field13)
   }
}
