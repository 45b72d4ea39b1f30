/*
 * Exposes one composable lambda object for the search result items as a static field, built at
 * class load from the imported class with argument 19.
 */
@file:JvmName("ComposableSingletons\$GlobalSearchResultItemsKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$938853229` = ComposableLambdaImpl(
    false,
    938853229,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(19),
)
