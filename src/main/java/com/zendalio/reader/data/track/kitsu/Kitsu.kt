package com.zendalio.reader.data.track.kitsu

import com.zendalio.reader.data.track.BaseTracker
import com.zendalio.reader.data.track.TrackerApi
import com.zendalio.reader.domain.track.model.Track
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class Kitsu : BaseTracker(3L, "Kitsu", "https://kitsu.io/api/edge") {
    override val api by lazy { TrackerApi({ baseUrl }, client, interceptor) }
}

/** Fills the "series" object of an add-to-list body: the series' id on the tracker. */
class KitsuApiAddLibMangaLambda1(private val track: Track, private val classId: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("id", track.remoteId)
    }
}
