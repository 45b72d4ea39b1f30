/*
 * Acts on a value picked from a context menu. The one-argument constructor yields kind 0, which
 * copies a String to the clipboard. The screen constructor yields kind 1, which opens a Chapter
 * through MangaScreen.openChapter.
 */
package com.zendalio.reader.ui.manga

import android.content.Context
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.util.system.copyToClipboard

// kind 0 copies the given text, any other kind opens the given chapter.
class ContextActionLambda private constructor(
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(context: Context) : this(context, 0)

    @Suppress("UNUSED_PARAMETER")
    constructor(screen: MangaScreen, context: Context) : this(context, 1)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, and the same text is
                // passed as both arguments of copyToClipboard.
                val text = value as String
                context.copyToClipboard(text, text)
            }
            else -> {
                val chapter = value as Chapter
                MangaScreen.openChapter(context, chapter)
            }
        }
    }
}
