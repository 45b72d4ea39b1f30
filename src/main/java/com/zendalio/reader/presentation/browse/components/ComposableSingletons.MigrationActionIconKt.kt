/*
 * Keeps six private composable lambda objects for the migration action icon, each built once at
 * class load. The first four take their blocks from an imported class with arguments 26 to 29. The
 * last two use a class referenced without an import, with arguments 1 and 2.
 */
@file:JvmName("ComposableSingletons\$MigrationActionIconKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-2098255933` = ComposableLambdaImpl(
    false,
    -2098255933,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(26),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-1862866708` = ComposableLambdaImpl(
    false,
    -1862866708,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(27),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-1416829859` = ComposableLambdaImpl(
    false,
    1416829859,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(28),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-915897100` = ComposableLambdaImpl(
    false,
    915897100,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(29),
)

/**
 * From here the block class changes, and its argument count starts again at 1, separate from the
 * 26 to 29 above.
 */
@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-375872408` = ComposableLambdaImpl(
    false,
    -375872408,
    `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(1),
)

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-1591710865` = ComposableLambdaImpl(
    false,
    1591710865,
    `GlobalSearchCardRowKt$$ExternalSyntheticLambda5`(2),
)
