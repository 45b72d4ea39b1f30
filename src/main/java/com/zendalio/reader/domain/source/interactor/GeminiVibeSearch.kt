/*
 * Turns reader features into single prompts for the Gemini generate-content API. Each public
 * method packs its input into a JSON object, and generate sends the task text with that JSON,
 * asking for a JSON reply unless plain text is wanted. generate unwraps the first candidate's
 * text, and each caller shapes it, with strings reducing arrays to their non-blank text. Requests
 * run on the IO dispatcher through NetworkHelper's client, and an HTTP failure or a missing answer
 * becomes an IOException.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.ui.manga.ChapterList
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The AI helpers, each one generate-content request to the Gemini API with the user's key and model:
 * the prompt states the task and carries its input as JSON; the answer is text or JSON. The host is
 * the system property `zendalio.gemini.url` when set (the device's stand-in), else Google's.
 */
class GeminiVibeSearch(private val networkHelper: NetworkHelper) {

    /**
     * index is sent to the model as the block's id, so that translations can be matched back to
     * their blocks.
     */
    data class TranslationBlockInput(val index: Int, val text: String)

    /**
     * id echoes the id of the block it translates.
     */
    data class TranslationResult(val id: Int, val text: String)

    /**
     * description is null when the answer lacks it; genres and tags are empty when they are
     * missing or are not arrays.
     */
    data class EnrichedMetadata(val description: String?, val genres: List<String>, val tags: List<String>)

    /**
     * Only the chapter names go to the model, and the plain-text answer is trimmed.
     */
    suspend fun getChapterRecap(title: String, recentChapters: List<ChapterList.Item>, apiKey: String, modelName: String): String =
        generate(
            "Write a short recap of the manga's chapters the reader read last, to remind them of the story.",
            buildJsonObject {
                put("title", title)
                putJsonArray("chapters") { recentChapters.forEach { add(JsonPrimitive(it.chapter.name)) } }
            },
            apiKey, modelName, json = false,
        ).jsonPrimitive.content.trim()

    /** Titles of other manga with the same feel, as search queries. */
    suspend fun getSimilarManga(currentTitle: String, currentDescription: String, apiKey: String, modelName: String): List<String> =
        strings(generate("List titles of manga similar in vibe to this one, as a JSON array of strings.", about(currentTitle, currentDescription), apiKey, modelName))

    /**
     * Null when the model answers with anything other than a JSON object.
     */
    suspend fun enrichMetadata(title: String, currentDescription: String, apiKey: String, modelName: String): EnrichedMetadata? {
        val answer = generate(
            "Fix this manga's metadata: answer a JSON object with \"description\", \"genres\" and \"tags\".",
            about(title, currentDescription), apiKey, modelName,
        ) as? JsonObject ?: return null
        return EnrichedMetadata(answer["description"]?.jsonPrimitive?.contentOrNull, strings(answer["genres"]), strings(answer["tags"]))
    }

    suspend fun translateBlocks(
        blocks: List<TranslationBlockInput>,
        apiKey: String,
        modelName: String,
        targetLang: String,
        sourceLang: String,
    ): List<TranslationResult> {
        val answer = generate(
            "Translate each text block of a manga page; answer a JSON array of {\"id\", \"text\"}.",
            buildJsonObject {
                put("source_language", sourceLang)
                put("target_language", targetLang)
                putJsonArray("blocks") { blocks.forEach { add(buildJsonObject { put("id", it.index); put("text", it.text) }) } }
            },
            apiKey, modelName,
        )
        // Ids are read back through their content, so both 3 and "3" parse; an answer that is not
        // an array gives an empty list.
        return (answer as? JsonArray).orEmpty().map { TranslationResult(it.jsonObject["id"]!!.jsonPrimitive.content.toInt(), it.jsonObject["text"]!!.jsonPrimitive.content) }
    }

    /** Search queries for manga the reader may like, from what they read and their best genres. */
    suspend fun getForYouRecommendations(recentLiked: List<String>, topGenres: List<String>, apiKey: String, modelName: String): List<String> =
        strings(
            generate(
                "Recommend manga for this reader as a JSON array of search queries.",
                buildJsonObject {
                    putJsonArray("recent") { recentLiked.forEach { add(JsonPrimitive(it)) } }
                    putJsonArray("genres") { topGenres.forEach { add(JsonPrimitive(it)) } }
                },
                apiKey, modelName,
            ),
        )

    /** An insight on a page's text: [task] says what to do with it. */
    suspend fun analyzeText(task: String, text: String, apiKey: String, modelName: String): String =
        generate(task, buildJsonObject { put("text", text) }, apiKey, modelName, json = false).jsonPrimitive.content.trim()

    private fun about(title: String, description: String) = buildJsonObject {
        put("title", title)
        put("description", description)
    }

    /**
     * Keeps the non-blank text of each array item, so ["A", "", null, " "] gives [A]; anything
     * other than an array gives an empty list.
     */
    private fun strings(element: JsonElement?): List<String> =
        (element as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.contentOrNull?.takeIf(String::isNotBlank) }

    /** Asks the model; its answer is parsed as JSON unless [json] is false (then a string). */
    private suspend fun generate(task: String, input: JsonObject, apiKey: String, modelName: String, json: Boolean = true): JsonElement {
        val body = buildJsonObject {
            putJsonArray("contents") {
                // The task and its input travel as one text part: the task first, then the label
                // and the serialized JSON.
                add(buildJsonObject { putJsonArray("parts") { add(buildJsonObject { put("text", "$task\nInput JSON:\n$input") }) } })
            }
            // Asks the API for a JSON reply, so that the answer can be parsed at the end of
            // generate.
            if (json) putJsonObject("generationConfig") { put("responseMimeType", "application/json") }
        }
        val host = System.getProperty("zendalio.gemini.url") ?: "https://generativelanguage.googleapis.com"
        // The model name goes into the path and the key into a header, not into the url.
        val request = Request.Builder()
            .url("$host/v1beta/models/$modelName:generateContent")
            .header("x-goog-api-key", apiKey)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // execute blocks, so it runs on the IO dispatcher; use closes the response once its body
        // is read.
        val reply = withContext(Dispatchers.IO) { networkHelper.client.newCall(request).execute() }.use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) {
                // Uses the API's error message when the body holds one, otherwise the HTTP status
                // code.
                val message = runCatching { Json.parseToJsonElement(text).jsonObject["error"]!!.jsonObject["message"]!!.jsonPrimitive.content }
                throw IOException(message.getOrDefault("HTTP ${response.code}"))
            }
            Json.parseToJsonElement(text)
        }
        // Joins the text of every part of the first candidate; a missing candidate, content or
        // parts list ends in an IOException.
        val answer = reply.jsonObject["candidates"]?.jsonArray?.firstOrNull()?.jsonObject?.get("content")?.jsonObject
            ?.get("parts")?.jsonArray?.joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.content.orEmpty() }
            ?: throw IOException("Gemini gave no answer")
        // With json true, a reply that is not valid JSON makes parseToJsonElement throw; with json
        // false, the text is wrapped as it is.
        return if (json) Json.parseToJsonElement(answer) else JsonPrimitive(answer)
    }

    /**
     * Lets a failed cast to JsonArray read as an empty list.
     */
    private fun JsonArray?.orEmpty(): List<JsonElement> = this ?: emptyList()
}
