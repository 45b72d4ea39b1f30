// Stand-in for the markdown renderer's image state and placeholder (not served here): the sizes a
// rendered image measured, and the placeholder size chosen from them.
package com.mikepenz.markdown.model

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

class MarkdownImageStateImpl(val density: Density, val containerSize: Size, val intrinsicImageSize: Size)

class PlaceholderConfig(val size: Size)
