package com.zendalio.reader.data.source

import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.FilterList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A source's filter states as JSON, one entry per filter in list order, so a saved search can set
 * them again on a fresh filter list of the same source.
 */
class FilterSerializer {

    fun serialize(filters: FilterList): JsonArray = JsonArray(
        filters.map { filter ->
            val state = when (filter) {
                is Filter.Select<*> -> JsonPrimitive(filter.state)
                is Filter.Text -> JsonPrimitive(filter.state)
                is Filter.CheckBox -> JsonPrimitive(filter.state)
                is Filter.Header -> JsonNull
            }
            JsonObject(mapOf("name" to JsonPrimitive(filter.name), "state" to state))
        },
    )

    /** Sets the states in [json] on [filters]; an entry whose name doesn't match its filter is skipped. */
    fun deserialize(filters: FilterList, json: JsonArray) {
        filters.zip(json).forEach { (filter, entry) ->
            val o = entry.jsonObject
            if (o["name"]?.jsonPrimitive?.content != filter.name) return@forEach
            val state = o["state"] as? JsonPrimitive ?: return@forEach
            when (filter) {
                is Filter.Select<*> -> filter.state = state.int
                is Filter.Text -> filter.state = state.content
                is Filter.CheckBox -> filter.state = state.boolean
                is Filter.Header -> {}
            }
        }
    }
}
