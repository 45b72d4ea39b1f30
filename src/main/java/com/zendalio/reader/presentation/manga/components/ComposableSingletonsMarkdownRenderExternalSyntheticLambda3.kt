/*
 * Acts as a six-argument function that draws one markdown table cell. It receives the content
 * string, AST node, width, text style, composer and a changed bitmask as untyped arguments and
 * casts each one. Both branches pass the same fixed extra arguments and return Unit.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.material.icons.outlined.MarkdownTableHeader_OniuKJc
import androidx.compose.material.icons.outlined.MarkdownTableRow_OniuKJc
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.intellij.markdown.ast.ASTNodeImpl

// Renders a table header cell (classId 0) or a table row cell (any other classId)
class ComposableSingletonsMarkdownRenderExternalSyntheticLambda3(
    @JvmField val classId: Int,
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? {
        when (classId) {
            0 -> {
                // Each cast throws ClassCastException if the caller passes the arguments in
                // another order or with other types, and o5 must be a non-null Int.
                val content = o as String
                val node = o1 as ASTNodeImpl
                val width = o2 as Dp
                val style = o3 as TextStyle
                val composer = o4 as ComposerImpl
                val changed = o5 as Int
                // The Dp is unwrapped to its float value. Of changed, only the bits under masks
                // 0xe, 0x70, 0x380 and 0x1c00 are kept, and 0x30000 is set; for example, changed =
                // 0xffff becomes 0x31ffe.
                MarkdownTableHeader_OniuKJc(
                    content, node, width.value, style, null, Int.MAX_VALUE, 0, null,
                    composer,
                    (changed and 0xe) or 0x30000 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00),
                    208,
                )
                return Unit
            }
            else -> {
                val content = o as String
                val node = o1 as ASTNodeImpl
                val width = o2 as Dp
                val style = o3 as TextStyle
                val composer = o4 as ComposerImpl
                val changed = o5 as Int
                // Matches the header branch except for the composable it calls, so any change to
                // the arguments or masks must be made in both branches.
                MarkdownTableRow_OniuKJc(
                    content, node, width.value, style, null, Int.MAX_VALUE, 0, null,
                    composer,
                    (changed and 0xe) or 0x30000 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00),
                    208,
                )
                return Unit
            }
        }
    }
}
