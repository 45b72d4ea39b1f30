/*
 * Exposes six composable lambda objects for the search toolbar as static fields, built once at
 * class load so the same instances are reused on every use. Each block comes from one imported
 * class, given consecutive arguments 20 to 25 in the order the fields are declared.
 */
@file:JvmName("ComposableSingletons\$GlobalSearchToolbarKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$2016093208` = ComposableLambdaImpl(
    false,
    2016093208,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(20),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$782812763` = ComposableLambdaImpl(
    false,
    782812763,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(21),
)

/**
 * The underscore before the digits marks a negative key, here -1358591473, and the same holds for
 * the next two fields.
 */
@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1358591473` = ComposableLambdaImpl(
    false,
    -1358591473,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(22),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1130125422` = ComposableLambdaImpl(
    false,
    -1130125422,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(23),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_276689603` = ComposableLambdaImpl(
    false,
    -276689603,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(24),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$827725632` = ComposableLambdaImpl(
    false,
    827725632,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(25),
)
