/*
 * Declares an internal suspend function over the Database with an empty body.
 */
package com.zendalio.reader.data.ai

import com.zendalio.reader.data.Database

internal suspend fun deleteEmbedding(database: Database) {
}
