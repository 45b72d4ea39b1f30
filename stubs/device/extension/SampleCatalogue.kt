// The stand-in extension's source (no real extension can be installed here): a catalogue source
// that reads the catalogue server of the device stand-in, at the URL the system property
// device.catalogue.url gives.
package device.extension

import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Every call reads JSON from the catalogue server's /api paths on the IO dispatcher and fails on
 * any unsuccessful status. The genre filter's first value, Any, adds no genre parameter to a
 * search.
 */
open class SampleCatalogue : HttpSource() {

    override val id = 5_731_982_604_117_244_001L
    override val name = "Sample Catalogue"
    override val lang = "en"
    override val supportsLatest = true
    override val baseUrl: String get() = System.getProperty("device.catalogue.url", "http://127.0.0.1:1")

    private class GenreFilter : Filter.Select<String>("Genre", arrayOf("Any", "Action", "Comedy", "Drama", "Fantasy"))

    override fun getFilterList() = FilterList(GenreFilter())

    override suspend fun getPopularManga(page: Int) = mangasPage("/api/popular?page=$page")

    override suspend fun getLatestUpdates(page: Int) = mangasPage("/api/latest?page=$page")

    override suspend fun getSearchManga(page: Int, query: String?, filters: FilterList): MangasPage {
        val url = "$baseUrl/api/search".toHttpUrl().newBuilder()
            .addQueryParameter("page", page.toString())
            .addQueryParameter("q", query.orEmpty())
        filters.filterIsInstance<GenreFilter>().firstOrNull()?.takeIf { it.state > 0 }
            ?.let { url.addQueryParameter("genre", it.values[it.state]) }
        return mangasPage(url.build().toString().removePrefix(baseUrl))
    }

    override suspend fun getMangaDetails(manga: SManga): SManga = toManga(get("/api" + manga.url).jsonObject)
        .apply { initialized = true }

    override suspend fun getChapterList(manga: SManga): List<SChapter> = get("/api${manga.url}/chapters").jsonArray.map {
        val o = it.jsonObject
        SChapter.create().apply {
            url = o.string("url")!!
            name = o.string("name")!!
            chapter_number = o.string("number")!!.toFloat()
            date_upload = o.string("date")!!.toLong()
        }
    }

    override suspend fun getPageList(chapter: SChapter): List<Page> = get("/api${chapter.url}/pages").jsonArray
        .mapIndexed { i, url -> Page(i, imageUrl = url.jsonPrimitive.content) }

    private suspend fun mangasPage(path: String): MangasPage {
        val o = get(path).jsonObject
        return MangasPage(o["mangas"]!!.jsonArray.map { toManga(it.jsonObject) }, o.string("hasNextPage") == "true")
    }

    private fun toManga(o: JsonObject) = SManga.create().apply {
        url = o.string("url")!!
        title = o.string("title")!!
        author = o.string("author")
        genre = o.string("genre")
        description = o.string("description")
        status = o.string("status")?.toInt() ?: SManga.UNKNOWN
        thumbnail_url = o.string("thumbnail_url")
    }

    private fun JsonObject.string(key: String) = get(key)?.jsonPrimitive?.content

    private suspend fun get(path: String): JsonElement = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(baseUrl + path).build()).execute().use {
            check(it.isSuccessful) { "HTTP ${it.code}" }
            Json.parseToJsonElement(it.body.string())
        }
    }
}

/** The stand-in extension's second source: the catalogue server's second catalogue, under /second. */
class SecondCatalogue : SampleCatalogue() {
    override val id = 5_731_982_604_117_244_002L
    override val name = "Second Catalogue"
    override val baseUrl: String get() = super.baseUrl + "/second"
}
