// Stand-in for the markdown renderer's default typography: only passed along here.
package com.mikepenz.markdown.model

class DefaultMarkdownTypography
