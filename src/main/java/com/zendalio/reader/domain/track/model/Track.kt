package com.zendalio.reader.domain.track.model

/** A manga's entry on a tracker. */
data class Track(
    val id: Long,
    val mangaId: Long,
    val trackerId: Long,
    val remoteId: Long,
    val title: String,
)
