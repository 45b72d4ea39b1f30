/*
 * Holds one row of three values: a numeric _id, and lang and name strings.
 */
package com.zendalio.reader.data

data class Sources(val _id: Long, val lang: String, val name: String)
