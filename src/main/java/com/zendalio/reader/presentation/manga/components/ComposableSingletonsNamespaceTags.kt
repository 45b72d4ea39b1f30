/*
 * Holds one shared ComposableLambdaImpl that wraps LogoHeaderExternalSyntheticLambda0 with 26 and
 * a zero byte, built on first access.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsNamespaceTags {
    @JvmField
    val lambda319141584: ComposableLambdaImpl = ComposableLambdaImpl(false, 319141584, LogoHeaderExternalSyntheticLambda0(26, 0.toByte()))
}
