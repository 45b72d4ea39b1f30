/*
 * Translates the text on one reader page and prepares an overlay for it. The page image is
 * decoded, text recognition finds the text blocks, and geminiVibeSearch.translateBlocks translates
 * them all in one request. Each block then gets a background color taken from the page pixels and
 * a text color that contrasts with it. The dialog goes from AiProcessing to null on success, and
 * then a TranslationOverlayReady event is sent. If no text is found, no key is set or any
 * exception is thrown, the dialog shows an AiInsight message instead.
 */
package com.zendalio.reader.ui.reader

import android.graphics.Color

import com.zendalio.reader.domain.source.interactor.GeminiVibeSearch
import com.zendalio.reader.ui.reader.ReaderViewModel.Dialog
import com.zendalio.reader.ui.reader.ReaderViewModel.Event
import com.zendalio.reader.ui.reader.model.ReaderPage
import com.zendalio.reader.ui.reader.model.TranslatedBlock

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import tachiyomi.decoder.ImageDecoder

/**
 * ZendaLio Feature: AI Translation
 * Orchestrates OCR, Translation API call, and UI overlay generation.
 */
suspend fun ReaderViewModel.onTranslation(scope: CoroutineScope, page: ReaderPage, stream: () -> InputStream) {
    mutableState.update { it.copy(dialog = Dialog.AiProcessing) }
    try {
        // 1. Decode Bitmap
        val decoder = stream().use { ImageDecoder.newInstance(it) }
        // The decoder is recycled in finally, so it is released whether decoding works or throws.
        // A null decoder or a null bitmap becomes an exception, which the catch below shows as
        // "Failed to decode image".
        val bitmap = try { decoder?.decode() } finally { decoder?.recycle() } ?: throw Exception("Failed to decode image")

        // 2. Perform OCR
        val blocks = textRecognitionInteractor.recognizeText(bitmap)
        if (blocks.isEmpty()) {
            mutableState.update { it.copy(dialog = Dialog.AiInsight("Translation", "No text detected on page.")) }
            return
        }

        // 3. Get AI Settings
        val key = zendalioPreferences.geminiApiKey().get()
        val model = zendalioPreferences.geminiModel().get()
        // If the user never set these preferences, the source language is "Auto-Detect" and the
        // target is "English".
        val sourceLang = zendalioPreferences.preferenceStore.getString("pref_translation_source_language", "Auto-Detect").get()
        val targetLang = zendalioPreferences.preferenceStore.getString("pref_translation_target_language", "English").get()

        // This check runs after OCR, so text recognition still runs when no key is set.
        if (key.isBlank()) {
            mutableState.update { it.copy(dialog = Dialog.AiInsight("Translation", "Please set your Gemini API Key in Settings > ZendaLio Features.")) }
            return
        }

        // 4. Batch Translate
        val inputBlocks = blocks.mapIndexed { index, block -> GeminiVibeSearch.TranslationBlockInput(index, block.text) }
        // Each block's list index is sent as its id, so the results can be matched back to the
        // blocks by position.
        val translations = geminiVibeSearch.translateBlocks(inputBlocks, key, model, targetLang, sourceLang)

        // An empty result counts as a failure and goes to the catch block, which shows it as a
        // Translation Error dialog.
        if (translations.isEmpty()) {
            throw Exception("Translation returned empty results from Gemini.")
        }

        // 5. Build Overlay State
        val translationMap = translations.associate { it.id to it.text }
        // If the response has no entry for a block, that block keeps its original text. If an id
        // appears twice, associate keeps the last one.
        val translatedBlocks = blocks.mapIndexed { index, block ->
            val translatedText = translationMap[index] ?: block.text
            
            val boxRect = block.boundingBox
            val bgColor = detectBackgroundColor(bitmap, boxRect)

            // Contrast check for text color
            val luminance = (0.299 * Color.red(bgColor) + 0.587 * Color.green(bgColor) + 0.114 * Color.blue(bgColor))
            // The weighted sum gives the perceived brightness of the background. For pure red
            // (255,0,0) it is 0.299×255 ≈ 76, which is below 128, so the text is white. For white
            // it is 255, so the text is black.
            val textColor = if (luminance < 128) Color.WHITE else Color.BLACK

            TranslatedBlock(
                originalText = block.text,
                translatedText = translatedText,
                boundingBox = boxRect,
                backgroundColor = bgColor,
                textColor = textColor
            )
        }

        // The page is changed in place before the event is sent, so whoever receives the event
        // sees the new blocks and the flag already set.
        page.translationBlocks = translatedBlocks
        page.showTranslation = true

        mutableState.update { it.copy(dialog = null) }
        eventChannel.send(Event.TranslationOverlayReady(page))

    } catch (e: Exception) {
        scope.logcat(LogPriority.ERROR) { e.asLog() }
        mutableState.update { it.copy(dialog = Dialog.AiInsight("Translation Error", e.message ?: "Unknown error")) }
    }
}
