/*
 * Keeps two top-level composable slots in a file class named by JvmName: one for an optional tag
 * and one for optional search results.
 */
@file:JvmName("ComposableSingletons\$SettingsSearchScreenKt")

package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A null tag draws nothing; otherwise Tag receives the string.
 */
@JvmField
internal val `lambda$-1052628323`: ComposableLambda = composableLambdaInstance(-1052628323, false) @Composable { tag: String? ->
    if (tag !== null) {
        Tag(tag)
    }
}

/**
 * The lambda is shaped as AnimatedContent content: the scope is ignored and the second argument is
 * the current target. A null list therefore leaves the area empty.
 */
@JvmField
internal val `lambda$1200671412`: ComposableLambda = composableLambdaInstance(1200671412, false) @Composable { _: AnimatedContentScope, results: List<SettingsSearchResult>? ->
    if (results !== null) {
        SearchResults(results)
    }
}
