// Stand-in for the trackers' APIs (their hosts can't be reached here), on 127.0.0.1. One server
// answers every tracker under its own path (/mangaupdates, /kitsu): login with a user name and
// password gives a session token; with it, series search by title in its own small catalogue, and
// the user's reading list (add a series, set its chapter progress, read it back), kept per token.
package device

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.InetSocketAddress
import java.util.UUID

class TrackerServer : AutoCloseable {

    class Entry(val seriesId: Long, var listId: Long, var chapter: Double)

    /** The users who may log in, by name, with their passwords. */
    val users = mapOf("reader" to "secret")

    val series = listOf("Silent Blade", "Silent Blade: Second Edge", "Crimson Crown", "Hidden Library", "Last Tower", "Golden Harbor")
        .withIndex().associate { (i, title) -> 1000L + i to title }

    /** Each session token's reading list, by series id; it starts empty on each start. */
    val lists = HashMap<String, HashMap<Long, Entry>>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.split('/').drop(2).joinToString("/")
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isEmpty()) null else Json.parseToJsonElement(text)
        if (path == "account/login") {
            val user = body!!.jsonObject["username"]!!.jsonPrimitive.content
            if (users[user] == null || users[user] != body.jsonObject["password"]!!.jsonPrimitive.content) {
                return send(exchange, 401, buildJsonObject { put("reason", "Wrong user name or password") })
            }
            return send(exchange, 200, buildJsonObject { putJsonObject("context") { put("session_token", tokenOf(user)) } })
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (users.keys.none { tokenOf(it) == token }) return send(exchange, 401, buildJsonObject { put("reason", "Not logged in") })
        val list = lists.getOrPut(token!!) { HashMap() }
        when {
            path == "series/search" -> {
                val query = body!!.jsonObject["search"]!!.jsonPrimitive.content
                val found = series.filter { query.isNotBlank() && it.value.contains(query, ignoreCase = true) }
                send(exchange, 200, buildJsonObject {
                    put("results", buildJsonArray {
                        found.forEach { (id, title) -> add(buildJsonObject { putJsonObject("record") { put("series_id", id); put("title", title) } }) }
                    })
                })
            }
            path == "lists/series" -> {
                body!!.jsonArray.forEach {
                    val id = it.jsonObject["series"]!!.jsonObject["id"]!!.jsonPrimitive.long
                    if (id in series) list.getOrPut(id) { Entry(id, 0, 0.0) }.listId = it.jsonObject["list_id"]!!.jsonPrimitive.long
                }
                send(exchange, 200, buildJsonObject {})
            }
            path == "lists/series/update" -> {
                body!!.jsonArray.forEach {
                    val id = it.jsonObject["series"]!!.jsonObject["id"]!!.jsonPrimitive.long
                    list[id]?.chapter = it.jsonObject["status"]!!.jsonObject["chapter"]!!.jsonPrimitive.double
                }
                send(exchange, 200, buildJsonObject {})
            }
            path.startsWith("lists/series/") -> {
                val entry = list[path.substringAfterLast('/').toLongOrNull()]
                    ?: return send(exchange, 404, buildJsonObject { put("reason", "Not in a list") })
                send(exchange, 200, buildJsonObject {
                    putJsonObject("series") { put("id", entry.seriesId); put("title", series[entry.seriesId]) }
                    put("list_id", entry.listId)
                    putJsonObject("status") { put("chapter", entry.chapter) }
                })
            }
            else -> send(exchange, 404, buildJsonObject { put("reason", "No such call") })
        }
    }

    /** A user's session token: the same on every start, so a login outlives the server. */
    fun tokenOf(user: String) = UUID.nameUUIDFromBytes(user.toByteArray()).toString()

    private fun send(exchange: HttpExchange, code: Int, json: JsonElement) {
        val bytes = json.toString().toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
