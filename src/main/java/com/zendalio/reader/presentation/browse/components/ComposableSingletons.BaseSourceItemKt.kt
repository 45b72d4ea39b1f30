/*
 * Keeps three composable lambda objects for the source item: one private and two exposed as static
 * fields. Each is built once at class load from a false flag, a fixed key and a block taken from
 * an imported class.
 */
@file:JvmName("ComposableSingletons\$BaseSourceItemKt")

package com.zendalio.reader.presentation.browse.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.data.backup.models.`BackupSavedSearchKt$$ExternalSyntheticLambda0`
import com.zendalio.reader.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`

@Suppress("ktlint:standard:backing-property-naming")
private val `lambda-1630033585` = ComposableLambdaImpl(
    false,
    1630033585,
    `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(4),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1501270288` = ComposableLambdaImpl(
    false,
    -1501270288,
    `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(5),
)

@Suppress("ktlint:standard:backing-property-naming")
@JvmField
val `_lambda$_1346922361` = ComposableLambdaImpl(
    false,
    -1346922361,
    `BackupSavedSearchKt$$ExternalSyntheticLambda0`(4),
)
