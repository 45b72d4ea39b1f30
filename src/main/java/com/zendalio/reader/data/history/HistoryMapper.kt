/*
 * Declares a Kotlin singleton object with no members, so it holds no state.
 */
package com.zendalio.reader.data.history

object HistoryMapper
