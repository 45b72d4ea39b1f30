/*
 * Keeps one private composable lambda object for this list, built once at class load from a fixed
 * key and a block from the imported class given the argument 29.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceEHentaiListKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-810015384` = ComposableLambdaImpl(
    false,
    -810015384,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(29),
)
