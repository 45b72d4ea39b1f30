package com.zendalio.reader.presentation.manga.components

import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.compose.markdownComponents

/** A manga's description as markdown: its lists, rules, tables and images drawn by this file's singletons. */
fun MarkdownRender(content: String) = Markdown(
    content,
    markdownComponents(
        orderedList = ComposableSingletonsMarkdownRender.lambda1534648289,
        unorderedList = ComposableSingletonsMarkdownRender.lambda1965565090,
        horizontalRule = ComposableSingletonsMarkdownRender.lambdaNeg1467568604,
        table = ComposableSingletonsMarkdownRender.lambdaNeg1036651803,
        image = ComposableSingletonsMarkdownRender.lambda385843587,
    ),
)
