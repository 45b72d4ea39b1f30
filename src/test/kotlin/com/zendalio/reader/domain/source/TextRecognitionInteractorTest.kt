/*
 * Runs TextRecognitionInteractor on synthetic pages. page draws bold 32-point text with AWT onto a
 * white 480×640 image, encodes it as PNG and decodes that into an Android Bitmap. One test checks
 * how nearby lines merge, their order and their boxes, and the other checks that a blank page
 * gives an empty result.
 */
package com.zendalio.reader.domain.source

import android.app.Application
import android.graphics.BitmapFactory
import com.zendalio.reader.domain.source.interactor.TextRecognitionInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextRecognitionInteractorTest {

    /** A light page with dark [lines] of text, each at its x and baseline y. */
    private fun page(vararg lines: Triple<String, Int, Int>) = BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB).let { image ->
        image.createGraphics().run {
            color = Color.WHITE
            fillRect(0, 0, 480, 640)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 32)
            lines.forEach { (text, x, y) -> drawString(text, x, y) }
            dispose()
        }
        // The PNG round trip turns the AWT image into a Bitmap that BitmapFactory can decode.
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Test
    fun nearbyLinesGroupTopToBottomAndFarOnesStayApart() = runBlocking {
        // The lines are passed out of order. "BLUE SKY" has its baseline at 60 and "OVER THE SEA"
        // at 110, both at x 200 and 50 px apart. "FAR AWAY" sits at x 20, y 560. The first two
        // should merge top to bottom into one block, while the third stays a separate block.
        val results = TextRecognitionInteractor().recognizeText(
            page(Triple("OVER THE SEA", 200, 110), Triple("BLUE SKY", 200, 60), Triple("FAR AWAY", 20, 560)),
        )
        assertEquals(listOf("BLUE SKY OVER THE SEA", "FAR AWAY"), results.map { it.text })
        val (top, bottom) = results.map { it.boundingBox!! }
        // 32-point glyphs over baseline 60 reach up to about y 28, inside 20..40. The far line's
        // baseline of 560 puts its top near 528, inside 520..540. left >= 190 allows 10 px of
        // margin left of x 200.
        assertTrue("$top $bottom", top.left >= 190 && top.top in 20..40 && bottom.top in 520..540)
    }

    @Test
    fun blankPageHasNoText() = runBlocking {
        assertEquals(emptyList<Any>(), TextRecognitionInteractor().recognizeText(page()))
    }
}
