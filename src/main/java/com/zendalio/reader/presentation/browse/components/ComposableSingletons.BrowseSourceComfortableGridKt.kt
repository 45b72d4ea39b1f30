/*
 * Holds two public composable lambda objects for the comfortable grid, each made once at class
 * load. Their blocks come from the same imported class and differ only in the integer passed to
 * it, 19 and 20.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceComfortableGridKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_2097463445` = ComposableLambdaImpl(
    false,
    -2097463445,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(19),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_804928684` = ComposableLambdaImpl(
    false,
    -804928684,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(20),
)
