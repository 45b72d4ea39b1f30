package com.zendalio.reader.data.track.model

/** An entry that a tracker's search found. */
data class TrackSearch(
    val remoteId: Long,
    val title: String,
)
