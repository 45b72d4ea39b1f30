/*
 * Keeps three shared ComposableLambdaImpl fields. Each wraps a LogoHeaderExternalSyntheticLambda0
 * built from a different integer and a zero byte, and the object creates all three once, on first
 * access.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsChapterDownloadIndicator {
    @JvmField
    val lambda1741988874: ComposableLambdaImpl = ComposableLambdaImpl(false, 1741988874, LogoHeaderExternalSyntheticLambda0(6, 0.toByte()))
    @JvmField
    val lambda367668691: ComposableLambdaImpl = ComposableLambdaImpl(false, 367668691, LogoHeaderExternalSyntheticLambda0(5, 0.toByte()))
    @JvmField
    val lambdaNeg435272459: ComposableLambdaImpl = ComposableLambdaImpl(false, -435272459, LogoHeaderExternalSyntheticLambda0(7, 0.toByte()))
}
