// Stand-in for the markdown renderer's default components: only passed along here.
package com.mikepenz.markdown.compose.components

class DefaultMarkdownComponents
