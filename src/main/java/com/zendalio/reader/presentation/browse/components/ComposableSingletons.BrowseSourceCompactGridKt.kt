/*
 * Holds two public composable lambda objects for the compact grid, built once at class load from
 * one imported class given 21 and 22. Each field name repeats its key's digits, with a leading
 * underscore where the key is negative, as in -1227053685.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceCompactGridKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1227053685` = ComposableLambdaImpl(
    false,
    -1227053685,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(21),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$953819764` = ComposableLambdaImpl(
    false,
    953819764,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(22),
)
