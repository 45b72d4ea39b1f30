/*
 * Provides three static composable lambda objects for the source toolbar, each created once at
 * class load and reused afterwards. Their blocks all come from one imported class, which receives
 * 16, 17 and 18 in declaration order. An underscore before the digits in a name marks a negative
 * key.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceToolbarKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_2047628153` = ComposableLambdaImpl(
    false,
    -2047628153,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(16),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1883160446` = ComposableLambdaImpl(
    false,
    1883160446,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(17),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$972280703` = ComposableLambdaImpl(
    false,
    972280703,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(18),
)
