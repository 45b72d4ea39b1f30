package com.zendalio.reader.exh.util

/** The text without surrounding blanks, or null when nothing is left. */
fun String.trimOrNull(): String? = trim().ifEmpty { null }
