package com.zendalio.reader.data.database.models

/** The track as the tracker clients send it: the same entry as the domain's. */
typealias Track = com.zendalio.reader.domain.track.model.Track
