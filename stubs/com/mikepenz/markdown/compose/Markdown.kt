// Stand-in for the multiplatform markdown renderer: parses with org.jetbrains markdown (GFM) and
// shows each block as text, handing lists, rules, tables and images to the given components
// (composable lambdas in compiled form, called with the block's model, the composer and flags).
package com.mikepenz.markdown.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.invokeComposable
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.components.MarkdownTypography
import com.mikepenz.markdown.compose.elements.MarkdownListKt
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

class MarkdownComponents(
    val orderedList: Any? = null,
    val unorderedList: Any? = null,
    val horizontalRule: Any? = null,
    val table: Any? = null,
    val image: Any? = null,
)

fun markdownComponents(orderedList: Any? = null, unorderedList: Any? = null, horizontalRule: Any? = null, table: Any? = null, image: Any? = null) =
    MarkdownComponents(orderedList, unorderedList, horizontalRule, table, image)

/**
 * This stub takes only the content and the components, and it shows every text block as plain
 * unstyled text. The library's Markdown also takes colours, typography and a modifier, and it
 * styles headings, emphasis and code.
 */
fun Markdown(content: String, components: MarkdownComponents = markdownComponents()) {
    val tree = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(content)
    CompositionLocalProvider(ComposeLocalKt.LocalMarkdownComponents provides components) {
        Column { tree.children.forEach { MarkdownBlock(content, it) } }
    }
}

/** One block: a list, rule or table through its component, else its text (an image through the image component). */
fun MarkdownBlock(content: String, node: ASTNode) {
    val components = ComposeLocalKt.LocalMarkdownComponents.current
    val model = MarkdownComponentModel(content, node, MarkdownTypography())
    val composer = currentComposer
    when (node.type) {
        MarkdownElementTypes.ORDERED_LIST -> components.orderedList?.let { invokeComposable(it, model, composer, 0) }
            ?: MarkdownListKt.MarkdownOrderedList(content, node, model.typography.ordered, 0, null, null, composer, 0, 0)
        MarkdownElementTypes.UNORDERED_LIST -> components.unorderedList?.let { invokeComposable(it, model, composer, 0) }
            ?: MarkdownListKt.MarkdownBulletList(content, node, model.typography.bullet, composer, 0)
        // Here a rule or a table with no component given shows nothing, whereas the library draws
        // its own default divider and table.
        MarkdownTokenTypes.HORIZONTAL_RULE -> components.horizontalRule?.let { invokeComposable(it, model, composer, 0) }
        GFMElementTypes.TABLE -> components.table?.let { invokeComposable(it, model, composer, 0) }
        MarkdownTokenTypes.EOL, MarkdownTokenTypes.WHITE_SPACE -> {}
        else -> {
            node.children.filter { it.type == MarkdownElementTypes.IMAGE }.forEach { image ->
                components.image?.let { invokeComposable(it, inlineText(content, image.children.last()), composer, 0) }
            }
            inlineText(content, node).takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}

private val markers = setOf(
    MarkdownTokenTypes.EMPH, MarkdownTokenTypes.BACKTICK, MarkdownTokenTypes.LBRACKET, MarkdownTokenTypes.RBRACKET,
    MarkdownTokenTypes.LPAREN, MarkdownTokenTypes.RPAREN, MarkdownTokenTypes.ATX_HEADER, MarkdownTokenTypes.LIST_BULLET,
    MarkdownTokenTypes.LIST_NUMBER, MarkdownElementTypes.LINK_DESTINATION, MarkdownElementTypes.IMAGE,
)

/** A node's text without its markup: emphasis, code ticks, link brackets and addresses, headings' hashes. */
fun inlineText(content: String, node: ASTNode): String =
    if (node.children.isEmpty()) {
        if (node.type in markers) "" else node.getTextInNode(content).toString()
    } else {
        node.children.filter { it.type !in markers }
            .joinToString("") { if (it.type == MarkdownTokenTypes.EOL) " " else inlineText(content, it) }.trim()
    }
