// Stand-in for the multiplatform markdown renderer: the list depth, imported on its own.
package com.mikepenz.markdown.compose.elements

import com.mikepenz.markdown.compose.components.MarkdownComponentModel

fun getListDepth(model: MarkdownComponentModel): Int = MarkdownListKt.getListDepth(model)
