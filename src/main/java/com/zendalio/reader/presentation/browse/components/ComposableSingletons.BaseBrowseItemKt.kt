/*
 * Keeps three composable lambda objects in private top-level values, each created once when this
 * file's JVM class loads and then shared. The class name set here escapes the dollar sign so
 * Kotlin does not read it as a string template.
 */
@file:JvmName("ComposableSingletons\$BaseBrowseItemKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`

private val `lambda-1347704246` = ComposableLambdaImpl(
    false,
    1347704246,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(16),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-156065369` = ComposableLambdaImpl(
    false,
    156065369,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(17),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-326768640` = ComposableLambdaImpl(
    false,
    326768640,
    `ComposableSingletons$FeedScreenKt$$ExternalSyntheticLambda0`(18),
)
