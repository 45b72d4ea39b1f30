// Stand-in for the multiplatform markdown renderer's lists: each item as a row with its marker
// (the item's number, or the bullet handler's marker) and its text; a nested list follows its
// item, through the markdown's own components.
package com.mikepenz.markdown.compose.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import com.mikepenz.markdown.compose.ComposeLocalKt
import com.mikepenz.markdown.compose.MarkdownBlock
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.inlineText
import org.intellij.markdown.MarkdownElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode

object MarkdownListKt {
    /** How many lists hold the model's list. */
    fun getListDepth(model: MarkdownComponentModel): Int =
        generateSequence(model.node.parent) { it.parent }.count { it.type == MarkdownElementTypes.ORDERED_LIST || it.type == MarkdownElementTypes.UNORDERED_LIST }

    /**
     * This stub ignores the style, the depth and both modifiers, and prints each item's number and
     * text unstyled, unlike the library, which applies them.
     */
    fun MarkdownOrderedList(
        content: String, node: ASTNode, style: TextStyle, depth: Int, markerModifier: Function1<Any?, Any?>?,
        listModifier: Function1<Any?, Any?>?, composer: ComposerImpl, changed: Int, default: Int,
    ) = items(content, node) { _, item -> item.findNumber(content) }

    fun MarkdownBulletList(content: String, node: ASTNode, style: TextStyle, composer: ComposerImpl, changed: Int) {
        val handler = ComposeLocalKt.LocalBulletListHandler.current
        items(content, node) { index, _ -> handler.transform(MarkdownElementTypes.UNORDERED_LIST as MarkdownElementType, index, index + 1) }
    }

    private fun ASTNode.findNumber(content: String) =
        children.firstOrNull { it.type == MarkdownTokenTypes.LIST_NUMBER }?.getTextInNode(content)?.toString()?.trim()?.plus(" ").orEmpty()

    private fun items(content: String, node: ASTNode, marker: (Int, ASTNode) -> String) {
        node.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.forEachIndexed { index, item ->
            val (lists, rest) = item.children.partition { it.type == MarkdownElementTypes.ORDERED_LIST || it.type == MarkdownElementTypes.UNORDERED_LIST }
            Row { Text(marker(index, item) + rest.joinToString(" ") { inlineText(content, it) }.trim()) }
            lists.forEach { MarkdownBlock(content, it) }
        }
    }
}
