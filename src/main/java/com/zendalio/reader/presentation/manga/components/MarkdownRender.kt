package com.zendalio.reader.presentation.manga.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text

/** A manga's description: one text per paragraph. */
fun MarkdownRender(content: String) = Column {
    content.split(Regex("\n\\s*\n")).filter { it.isNotBlank() }.forEach { Text(it.trim()) }
}
