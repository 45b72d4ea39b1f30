package com.zendalio.reader.data.track

/** A tracking service a manga can be bound to. */
interface Tracker {
    val id: Long
    val name: String
}
