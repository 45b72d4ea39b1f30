// Stand-in for ML Kit text recognition (not served here): a recognizer hands the image on to
// Tesseract (the served tess4j binding over Debian's tesseract-ocr) in the script's language, and
// answers its text lines as blocks with their boxes; a script whose Tesseract data isn't installed
// finds nothing.
package com.google.mlkit.vision.text

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import net.sourceforge.tess4j.ITessAPI
import net.sourceforge.tess4j.Tesseract
import java.awt.image.BufferedImage
import java.io.File

class Text(val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val boundingBox: Rect?)
}

/** Which Tesseract language a recognizer reads. */
interface TextRecognizerOptionsInterface {
    val tesseractLanguage: String
}

class TextRecognizer(private val language: String) {
    fun process(image: InputImage): Task<Text> = try {
        Task(Text(recognize(image)), null)
    } catch (e: Exception) {
        Task(null, e)
    }

    private fun recognize(image: InputImage): List<Text.TextBlock> {
        val data = System.getenv("TESSDATA_PREFIX") ?: "/usr/share/tesseract-ocr/5/tessdata"
        if (!File(data, "$language.traineddata").exists()) return emptyList()
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val picture = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_RGB)
        picture.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        val tesseract = Tesseract().apply {
            setDatapath(data)
            setLanguage(language)
        }
        return tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE)
            .filter { it.text.isNotBlank() }
            .map { Text.TextBlock(it.text.trim(), it.boundingBox.run { Rect(x, y, x + width, y + height) }) }
    }
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer(options.tesseractLanguage)
}
