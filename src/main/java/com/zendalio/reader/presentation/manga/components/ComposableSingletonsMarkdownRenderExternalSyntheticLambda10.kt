/*
 * Supplies list markers to the markdown renderer as a BulletHandler. It chooses the marker from
 * the stored bullets by the nesting depth of the stored model, appends a space, and ignores the
 * type, index and list number arguments.
 */
package com.zendalio.reader.presentation.manga.components

import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.getListDepth
import com.mikepenz.markdown.model.BulletHandler
import org.intellij.markdown.MarkdownElementType

class ComposableSingletonsMarkdownRenderExternalSyntheticLambda10(
    @JvmField val bullets: List<*>,
    @JvmField val model: MarkdownComponentModel,
) : BulletHandler {

    // Picks the bullet for the current list nesting depth, cycling through the list
    override fun transform(type: MarkdownElementType, index: Int, listNumber: Int): String {
        val listDepth = getListDepth(model)
        // For example, with three bullets and a depth of 4, 4 % 3 = 1 picks the second entry. An
        // empty bullets list makes the modulo throw ArithmeticException.
        return "${bullets[listDepth % bullets.size]} "
    }
}
