// Stand-in for the multiplatform markdown renderer: what a custom component is handed (the whole
// text, its own node and the text styles).
package com.mikepenz.markdown.compose.components

import androidx.compose.ui.text.TextStyle
import org.intellij.markdown.ast.ASTNode

class MarkdownTypography(val text: TextStyle = TextStyle(), val ordered: TextStyle = TextStyle(), val bullet: TextStyle = TextStyle())

class MarkdownComponentModel(val content: String, val node: ASTNode, val typography: MarkdownTypography)
