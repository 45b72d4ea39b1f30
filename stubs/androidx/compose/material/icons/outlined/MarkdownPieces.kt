// Stand-in for the multiplatform markdown renderer's divider and table, which the compiled code
// reaches through icon facades: the divider as a rule line, the table as a row per header and row
// with a text per cell, each drawn by the header or row slot given.
package androidx.compose.material.icons.outlined

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.mikepenz.markdown.compose.inlineText
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

object CodeKt {
    fun MarkdownDivider_aM_cp0Q(thickness: Float, unused: Int, default: Int, color: Long, composer: ComposerImpl, modifier: Modifier) = Text("———", modifier)
}

object DeleteKt {
    fun MarkdownTable(
        content: String, node: ASTNode, style: TextStyle, modifier: Modifier?, headerBlock: Any?, rowBlock: Any?,
        composer: ComposerImpl, changed: Int, default: Int,
    ) = node.children.forEach {
        when (it.type) {
            GFMElementTypes.HEADER -> (headerBlock as ComposableLambdaImpl).invoke(content, it, Dp(0f), style, composer, 0)
            GFMElementTypes.ROW -> (rowBlock as ComposableLambdaImpl).invoke(content, it, Dp(0f), style, composer, 0)
        }
    }
}

private fun cells(content: String, node: ASTNode) =
    Row { node.children.filter { it.type == GFMTokenTypes.CELL }.forEach { Text(inlineText(content, it)) } }

fun MarkdownTableHeader_OniuKJc(
    content: String, header: ASTNode, tableWidth: Float, style: TextStyle, modifier: Modifier?, maxLines: Int, overflow: Int,
    onClick: Any?, composer: ComposerImpl, changed: Int, default: Int,
) = cells(content, header)

fun MarkdownTableRow_OniuKJc(
    content: String, row: ASTNode, tableWidth: Float, style: TextStyle, modifier: Modifier?, maxLines: Int, overflow: Int,
    onClick: Any?, composer: ComposerImpl, changed: Int, default: Int,
) = cells(content, row)
