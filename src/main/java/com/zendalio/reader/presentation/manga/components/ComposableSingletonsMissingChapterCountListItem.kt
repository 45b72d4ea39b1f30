/*
 * Holds one shared ComposableLambdaImpl that wraps LogoHeaderExternalSyntheticLambda0 with 25 and
 * a zero byte, created once on first access.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMissingChapterCountListItem {
    @JvmField
    val lambda2116270439: ComposableLambdaImpl = ComposableLambdaImpl(false, 2116270439, LogoHeaderExternalSyntheticLambda0(25, 0.toByte()))
}
