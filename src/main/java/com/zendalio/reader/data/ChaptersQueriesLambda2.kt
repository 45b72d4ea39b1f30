/*
 * Captures one chapter's column values and, when run with a prepared statement, writes them into
 * the statement's parameters. The object is created with the values first and invoked afterwards.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Compared with the Chapters constructor it takes no id, lastModifiedAt or isSyncing, so this
 * binder supplies no value for those columns.
 */
class ChaptersQueriesLambda2(
   val mangaId: Long,
   val url: String?,
   val name: String?,
   val scanlator: String?,
   val read: Boolean,
   val bookmark: Boolean,
   val lastPageRead: Long,
   val chapterNumber: Double,
   val sourceOrder: Long,
   val dateFetch: Long,
   val dateUpload: Long,
   val version: Long
) : Function1<SqlPreparedStatement, Unit> {

   /**
    * Binds the twelve values to indexes 0 to 11 in field order. Only url, name and scanlator can
    * bind null.
    */
   override operator fun invoke(statement: SqlPreparedStatement) {
      statement.bindLong(0, this.mangaId);
      statement.bindString(1, this.url);
      statement.bindString(2, this.name);
      statement.bindString(3, this.scanlator);
      statement.bindBoolean(4, this.read);
      statement.bindBoolean(5, this.bookmark);
      statement.bindLong(6, this.lastPageRead);
      // chapterNumber is the one value bound as a double.
      statement.bindDouble(7, this.chapterNumber);
      statement.bindLong(8, this.sourceOrder);
      statement.bindLong(9, this.dateFetch);
      statement.bindLong(10, this.dateUpload);
      statement.bindLong(11, this.version);
   }
}
