/*
 * Exposes one static composable lambda wrapping MangaScreenLambda(10), the primary-colored,
 * bodyLarge Cancel label.
 */
@file:JvmName("ComposableSingletons\$DuplicateMangaDialogKt")

package com.zendalio.reader.presentation.manga

import androidx.compose.runtime.internal.ComposableLambdaImpl

@JvmField
val `_lambda$_44882756` = ComposableLambdaImpl(false, -44882756, MangaScreenLambda(10))
