/*
 * Exposes three composable lambda objects for the simple toolbar as static fields, each made once
 * when the class loads so every use shares one instance. All three blocks come from one imported
 * class, given 13, 14 and 15 in turn. A leading underscore in a field's name marks a negative key.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceSimpleToolbarKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1914684804` = ComposableLambdaImpl(
    false,
    -1914684804,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(13),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$52898469` = ComposableLambdaImpl(
    false,
    52898469,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(14),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$766096388` = ComposableLambdaImpl(
    false,
    766096388,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(15),
)
