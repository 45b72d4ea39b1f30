// Stand-in for the markdown renderer's nested list item (the renderer needs the real Compose):
// shows the item's text from the markdown source.
package com.mikepenz.markdown.compose.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import com.mikepenz.markdown.compose.components.DefaultMarkdownComponents
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import org.intellij.markdown.ast.ASTNodeImpl
import org.intellij.markdown.ast.getTextInNode

@Suppress("UNUSED_PARAMETER")
fun MarkdownNestedListItem(
    node: ASTNodeImpl?, content: String?, depth: Int, components: DefaultMarkdownComponents?, typography: DefaultMarkdownTypography?,
    composer: ComposerImpl?, changed: Int,
) {
    if (node != null && content != null) Text(node.getTextInNode(content).toString().trim())
}
