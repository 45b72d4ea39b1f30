/*
 * Runs an AI action passed in by the caller on the text recognized in a page image, and shows the
 * result in a dialog. It sets AiProcessing, decodes the image and runs OCR. It then replaces the
 * dialog with an AiInsight that holds the action's output, a no-text notice or an error message.
 */
package com.zendalio.reader.ui.reader

import com.zendalio.reader.ui.reader.ReaderViewModel.Dialog

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import tachiyomi.decoder.ImageDecoder

/**
 * Perform an AI action on the text recognized on the page
 */
suspend fun ReaderViewModel.performAiAction(scope: CoroutineScope, stream: () -> InputStream, action: suspend (String) -> String) {
    mutableState.update { it.copy(dialog = Dialog.AiProcessing) }
    try {
        // Decode the image stream
        val decoder = stream().use { ImageDecoder.newInstance(it) }
        val bitmap = try { decoder?.decode() } finally { decoder?.recycle() } ?: throw Exception("Failed to decode image")
        
        // Perform OCR
        val blocks = textRecognitionInteractor.recognizeText(bitmap)
        // The text of each block becomes one line, in the order recognition returned the blocks.
        val visibleText = blocks.joinToString("\n") { it.text }
        
        // This catches both no blocks at all and blocks whose text is only whitespace.
        if (visibleText.isBlank()) {
            mutableState.update { it.copy(dialog = Dialog.AiInsight("Insights", "No text detected on page.")) }
            return
        }

        // Call the provided AI action with the extracted text
        val resultText = action(visibleText)

        // The action's string is shown as it is, with no trimming or checks.
        mutableState.update { it.copy(dialog = Dialog.AiInsight("Insights", resultText)) }
    } catch (e: Exception) {
        // Exceptions thrown by the action are caught here as well, along with decode and OCR
        // failures.
        scope.logcat(LogPriority.ERROR) { e.asLog() }
        mutableState.update { it.copy(dialog = Dialog.AiInsight("Error", e.message ?: "Unknown error")) }
    }
}
