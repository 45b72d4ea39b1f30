// Stand-in for the multiplatform markdown renderer (its artifacts need the real Compose): the
// marker a bullet list item gets.
package com.mikepenz.markdown.model

import org.intellij.markdown.MarkdownElementType

fun interface BulletHandler {
    fun transform(type: MarkdownElementType, index: Int, listNumber: Int): String
}
