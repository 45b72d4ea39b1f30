// Stand-in for the multiplatform markdown renderer's composition locals.
package com.mikepenz.markdown.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.mikepenz.markdown.model.BulletHandler

object ComposeLocalKt {
    val LocalBulletListHandler = staticCompositionLocalOf { BulletHandler { _, _, _ -> "• " } }

    /** The components the markdown being shown was given, for the lists nested in its lists. */
    internal val LocalMarkdownComponents = staticCompositionLocalOf { MarkdownComponents() }
}
