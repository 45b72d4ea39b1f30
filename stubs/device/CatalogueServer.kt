// Stand-in for a manga site (none can be reached here): a small catalogue server on 127.0.0.1
// with its own sample data. It answers popular, latest, search (title, genre), details, chapter
// lists, page lists and page images (plain generated placeholders, with HTTP Range).
package device

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

class CatalogueServer : AutoCloseable {

    class Manga(val id: Int, val title: String, val genre: String, val status: Int, val chapters: Int, val updated: Long)

    /** Chapters added to every manga on this start (`-Ddevice.catalogue.extra=N`). */
    private val extra = Integer.getInteger("device.catalogue.extra", 0)

    /** Milliseconds each answer waits on this start (`-Ddevice.catalogue.delay=MS`). */
    private val delay = java.lang.Long.getLong("device.catalogue.delay", 0)

    /** Manga whose requests fail with 503 on this start (`-Ddevice.catalogue.down=ID,…`). */
    private val down = System.getProperty("device.catalogue.down").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }

    val mangas: List<Manga> = List(24) { i ->
        val id = i + 1
        Manga(
            id = id,
            title = "${ADJECTIVES[i % ADJECTIVES.size]} ${NOUNS[(i * 7) % NOUNS.size]}",
            genre = GENRES[i % GENRES.size],
            status = 1 + i % 2,
            chapters = 2 + i % 4 + extra,
            updated = 1_700_000_000_000L + ((i * 37) % 24) * 86_400_000L,
        )
    }

    /**
     * The second stand-in source's catalogue, served under /second: every other title is one of
     * the first catalogue's, with two more chapters; the rest are its own.
     */
    val secondMangas: List<Manga> = List(12) { i ->
        val first = mangas[i]
        if (i % 2 == 0) {
            Manga(101 + i, first.title, first.genre, first.status, first.chapters + 2, first.updated + 86_400_000L)
        } else {
            Manga(101 + i, "${ADJECTIVES[i % ADJECTIVES.size]} ${SECOND_NOUNS[i % SECOND_NOUNS.size]}", first.genre, first.status, 3, first.updated)
        }
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        Thread.sleep(delay)
        val second = exchange.requestURI.path.startsWith("/second/")
        val path = exchange.requestURI.path.trim('/').split('/').drop(if (second) 1 else 0)
        val mangas = if (second) secondMangas else mangas
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val page = query["page"]?.toIntOrNull() ?: 1
        when {
            path.getOrNull(1) == "manga" && path.getOrNull(2)?.toIntOrNull() in down -> send(exchange, 503, "text/plain", "down".toByteArray())
            path == listOf("api", "popular") -> json(exchange, pageOf(mangas.sortedBy { it.id }, page))
            path == listOf("api", "latest") -> json(exchange, pageOf(mangas.sortedByDescending { it.updated }, page))
            path == listOf("api", "search") -> {
                val text = query["q"].orEmpty()
                val genre = query["genre"].orEmpty()
                val found = mangas.filter {
                    it.title.contains(text, ignoreCase = true) && (genre.isEmpty() || it.genre == genre)
                }
                json(exchange, pageOf(found, page))
            }
            path.size == 3 && path[0] == "api" && path[1] == "manga" -> manga(path[2])?.let { json(exchange, details(it)) }
                ?: notFound(exchange)
            path.size == 4 && path[1] == "manga" && path[3] == "chapters" -> manga(path[2])?.let { m ->
                json(exchange, (m.chapters downTo 1).joinToString(",", "[", "]") { n ->
                    """{"url":"/chapter/${m.id}/$n","name":"Chapter $n","number":$n,"date":${m.updated - (m.chapters - n) * 604_800_000L}}"""
                })
            } ?: notFound(exchange)
            path.size == 5 && path[1] == "chapter" && path[4] == "pages" ->
                json(exchange, (1..PAGES).joinToString(",", "[", "]") { "\"$url/image/${path[2]}/${path[3]}/$it.png\"" })
            path.size == 4 && path[0] == "image" -> image(exchange, path.drop(1).joinToString("/").hashCode(), manga(path[1])?.title, path[3].substringBefore('.'))
            path.size == 2 && path[0] == "cover" -> image(exchange, path[1].hashCode(), large = path[1] == "$LARGE_COVER.png")
            else -> notFound(exchange)
        }
    }

    private fun manga(id: String) = (mangas + secondMangas).firstOrNull { it.id.toString() == id }

    private fun summary(m: Manga) = """{"url":"/manga/${m.id}","title":"${m.title}","thumbnail_url":"$url/cover/${m.id}.png"}"""

    private fun details(m: Manga) =
        """{"url":"/manga/${m.id}","title":"${m.title}","author":"Author ${m.id % 5}","genre":"${m.genre}",""" +
            """"status":${m.status},"description":"${description(m)}","thumbnail_url":"$url/cover/${m.id}.png"}"""

    /** A description in markdown (as JSON text): a sentence, a list and a table of the manga's own facts. */
    private fun description(m: Manga) =
        """A ${m.genre.lowercase()} story.\n\n* Genre: ${m.genre}\n* Chapters: ${m.chapters}\n\n| Status | Chapters |\n| --- | --- |\n| ${m.status} | ${m.chapters} |"""

    private fun pageOf(list: List<Manga>, page: Int): String {
        val items = list.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val hasNext = list.size > page * PAGE_SIZE
        return """{"mangas":${items.joinToString(",", "[", "]") { summary(it) }},"hasNextPage":$hasNext}"""
    }

    private fun json(exchange: HttpExchange, body: String) = send(exchange, 200, "application/json", body.toByteArray())

    private fun notFound(exchange: HttpExchange) = send(exchange, 404, "text/plain", "not found".toByteArray())

    /**
     * A plain placeholder: one solid colour picked from [seed] (a large cover for manga [LARGE_COVER]);
     * a page of [title] is light, with the title at its top and its page number at its bottom in dark
     * letters. A Range request gets its bytes.
     */
    private fun image(exchange: HttpExchange, seed: Int, title: String? = null, page: String = "", large: Boolean = false) {
        val (w, h) = if (title != null) 480 to 640 else if (large) 1600 to 2400 else 60 to 90
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(Color.HSBtoRGB((seed and 0xFF) / 255f, if (title != null) 0.1f else 0.5f, if (title != null) 1f else 0.8f))
        g.fillRect(0, 0, w, h)
        if (title != null) {
            g.color = Color.BLACK
            g.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 36)
            g.drawString(title.uppercase(), 30, 80)
            g.drawString("PAGE $page", 30, 580)
        }
        g.dispose()
        val bytes = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        val range = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')
        if (range != null) {
            val start = range[0].toInt()
            val end = range.getOrNull(1)?.toIntOrNull()?.coerceAtMost(bytes.size - 1) ?: (bytes.size - 1)
            exchange.responseHeaders.add("Content-Range", "bytes $start-$end/${bytes.size}")
            send(exchange, 206, "image/png", bytes.copyOfRange(start, end + 1))
        } else {
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            send(exchange, 200, "image/png", bytes)
        }
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        const val PAGE_SIZE = 10
        const val PAGES = 4

        /** The manga whose cover is large. */
        const val LARGE_COVER = 24
        val GENRES = listOf("Action", "Comedy", "Drama", "Fantasy")
        private val ADJECTIVES = listOf("Silent", "Crimson", "Hidden", "Last", "Wandering", "Golden", "Broken", "Endless")
        private val SECOND_NOUNS = listOf("Lantern", "Compass", "Orchard")
        private val NOUNS = listOf("Blade", "Garden", "Moon", "Tower", "River", "Library", "Voyage", "Crown", "Harbor")
    }
}
