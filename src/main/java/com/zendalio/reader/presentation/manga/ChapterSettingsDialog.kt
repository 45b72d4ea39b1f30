/*
 * Exposes five composable lambdas as static JvmField values, each wrapping a content body in
 * ComposableLambdaImpl under a fixed integer key and created once when the file class loads. Two
 * bodies come from MangaScreenLambda: classId 8 renders the OK label and 9 the Cancel label. The
 * other bodies come from TabbedScreenLambda4 and LogoHeaderLambda0.
 */
@file:JvmName("ComposableSingletons\$ChapterSettingsDialogKt")

package com.zendalio.reader.presentation.manga

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.components.TabbedScreenLambda4
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0 as LogoHeaderLambda0

@JvmField
val `lambda$1788528632` = ComposableLambdaImpl(false, 1788528632, TabbedScreenLambda4(29))

@JvmField
val `lambda$735385953` = ComposableLambdaImpl(false, 735385953, LogoHeaderLambda0(1, 0.toByte()))

@JvmField
val `lambda$2095481687` = ComposableLambdaImpl(false, 2095481687, MangaScreenLambda(8))

@JvmField
val `_lambda$_2129837735` = ComposableLambdaImpl(false, -2129837735, MangaScreenLambda(9))

@JvmField
val `_lambda$_1215756066` = ComposableLambdaImpl(false, -1215756066, LogoHeaderLambda0(2, 0.toByte()))
