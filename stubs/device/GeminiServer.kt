// Stand-in for the Gemini API (it can't be reached here): a plain server on 127.0.0.1 answering
// generate-content requests. No model: each answer is computed from the task named in the prompt
// and the JSON input the prompt carries. A request without an API key is refused, as the API does.
package device

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress

/**
 * Every path under /v1beta/models/ is handled the same way, whatever model or method it names,
 * while the API rejects an unknown model.
 */
class GeminiServer : AutoCloseable {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/v1beta/models/") { exchange ->
            val key = exchange.requestHeaders.getFirst("x-goog-api-key").orEmpty()
            // Any non-blank x-goog-api-key is accepted, while the API checks the key; a key sent
            // only as the key query parameter, which the API also takes, is refused here.
            val (code, body) = if (key.isBlank()) {
                403 to """{"error":{"code":403,"message":"Method doesn't allow unregistered callers. Please use API Key.","status":"PERMISSION_DENIED"}}"""
            } else {
                val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val prompt = request["contents"]!!.jsonArray[0].jsonObject["parts"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
                val answer = answer(prompt.substringBefore('\n'), Json.parseToJsonElement(prompt.substringAfter("Input JSON:\n")).jsonObject)
                // The reply carries only the text and the role, without the finishReason and
                // usageMetadata the API also returns.
                200 to buildJsonObject {
                    put("candidates", buildJsonArray {
                        add(buildJsonObject {
                            put("content", buildJsonObject {
                                put("parts", buildJsonArray { add(buildJsonObject { put("text", answer) }) })
                                put("role", "model")
                            })
                        })
                    })
                }.toString()
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)

    private fun answer(task: String, input: JsonObject): String {
        fun text(name: String) = input[name]?.jsonPrimitive?.content.orEmpty()
        fun list(name: String) = input[name]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
        fun words(s: String) = s.split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length > 3 }
        return when {
            "recap" in task -> "Previously in ${text("title")}: ${list("chapters").joinToString(", ")}."
            "similar" in task -> strings(words(text("title")))
            "metadata" in task -> buildJsonObject {
                put("description", "${text("title")}: ${text("description").ifBlank { "a manga" }}")
                put("genres", JsonArray(words(text("title")).map { JsonPrimitive(it.lowercase().replaceFirstChar(Char::uppercase)) }))
                put("tags", JsonArray(words(text("description")).take(3).map { JsonPrimitive(it.lowercase()) }))
            }.toString()
            "Translate" in task -> JsonArray(input["blocks"]!!.jsonArray.map { block ->
                val b = block.jsonObject
                buildJsonObject {
                    put("id", b["id"]!!)
                    put("text", "[${text("target_language")}] ${b["text"]!!.jsonPrimitive.content}")
                }
            }).toString()
            "Recommend" in task -> strings((list("recent").flatMap(::words) + list("genres")).distinct())
            else -> "$task ${words(text("text")).size} words: ${text("text").take(80)}"
        }
    }

    private fun strings(list: List<String>) = JsonArray(list.map(::JsonPrimitive)).toString()

    private fun JsonArray?.orEmpty(): List<JsonElement> = this ?: emptyList()
}
