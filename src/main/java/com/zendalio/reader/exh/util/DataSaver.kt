package com.zendalio.reader.exh.util

/** Rewrites an image URL to a smaller copy of the image; [NoOp] keeps it. */
fun interface DataSaver {
    fun compress(imageUrl: String): String

    companion object {
        val NoOp = DataSaver { it }
    }
}
