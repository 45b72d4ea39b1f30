package com.zendalio.reader.domain.source.interactor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect

/**
 * Finds a comic page's panels: the page is cut along light gutters, first into rows of panels,
 * then each row into panels; they come top to bottom, and right to left within a row.
 */
class PanelDetectionInteractor {

    fun detectPanels(bitmap: Bitmap): List<Rect> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        fun light(x: Int, y: Int) = pixels[y * bitmap.width + x].let { Color.red(it) + Color.green(it) + Color.blue(it) > 3 * 230 }
        val rows = runs(0 until bitmap.height) { y -> (0 until bitmap.width).all { x -> light(x, y) } }
        return rows.flatMap { band ->
            runs(0 until bitmap.width) { x -> band.all { y -> light(x, y) } }.reversed().map { Rect(it.first, band.first, it.last + 1, band.last + 1) }
        }
    }

    /** The stretches of [range] where [gutter] is false. */
    private fun runs(range: IntRange, gutter: (Int) -> Boolean): List<IntRange> {
        val result = mutableListOf<IntRange>()
        var start = -1
        for (i in range) {
            if (!gutter(i)) {
                if (start < 0) start = i
            } else if (start >= 0) {
                result += start until i
                start = -1
            }
        }
        if (start >= 0) result += start..range.last
        return result
    }
}
