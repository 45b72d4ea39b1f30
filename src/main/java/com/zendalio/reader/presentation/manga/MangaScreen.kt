/*
 * Exposes five static composable lambdas, each a ComposableLambdaImpl under a fixed key, created
 * once when the file class loads and then shared. MangaScreenLambda supplies the Close (0), Ignore
 * (11) and Generate AI Recap (12) labels, and LogoHeaderLambda0 supplies the other two bodies.
 */
@file:JvmName("ComposableSingletons\$MangaScreenKt")

package com.zendalio.reader.presentation.manga

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0 as LogoHeaderLambda0

@JvmField
val `_lambda$_1868373921` = ComposableLambdaImpl(false, -1868373921, LogoHeaderLambda0(3, 0.toByte()))

@JvmField
val `lambda$58102014` = ComposableLambdaImpl(false, 58102014, LogoHeaderLambda0(4, 0.toByte()))

@JvmField
val `_lambda$_58544842` = ComposableLambdaImpl(false, -58544842, MangaScreenLambda(0))

@JvmField
val `lambda$1780178326` = ComposableLambdaImpl(false, 1780178326, MangaScreenLambda(11))

@JvmField
val `lambda$1924708611` = ComposableLambdaImpl(false, 1924708611, MangaScreenLambda(12))
