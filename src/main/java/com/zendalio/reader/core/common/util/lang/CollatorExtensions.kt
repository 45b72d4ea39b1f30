package com.zendalio.reader.core.common.util.lang

import java.text.Collator

/** Compares by the device language's collation rules. */
fun String.compareToWithCollator(other: String): Int = Collator.getInstance().compare(this, other)
