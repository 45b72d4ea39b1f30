/*
 * Exposes one composable lambda object for the floating action button as a static field. It is
 * created once at class load from the imported class with argument 12 and reused from then on.
 */
@file:JvmName("ComposableSingletons\$BrowseSourceFloatingActionButtonKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.browse.`ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `lambda$1144882464` = ComposableLambdaImpl(
    false,
    1144882464,
    `ExtensionDetailsScreenKt$$ExternalSyntheticLambda21`(12),
)
