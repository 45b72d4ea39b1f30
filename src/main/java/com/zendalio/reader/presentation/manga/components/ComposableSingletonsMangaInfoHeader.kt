/*
 * Holds three shared ComposableLambdaImpl fields, each wrapping a
 * LogoHeaderExternalSyntheticLambda0 built from an integer between 21 and 23 and a zero byte. All
 * three are built once, when the object is first read.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMangaInfoHeader {
    @JvmField
    val lambda387862582: ComposableLambdaImpl = ComposableLambdaImpl(false, 387862582, LogoHeaderExternalSyntheticLambda0(21, 0.toByte()))
    @JvmField
    val lambdaNeg687638082: ComposableLambdaImpl = ComposableLambdaImpl(false, -687638082, LogoHeaderExternalSyntheticLambda0(23, 0.toByte()))
    @JvmField
    val lambdaNeg999029153: ComposableLambdaImpl = ComposableLambdaImpl(false, -999029153, LogoHeaderExternalSyntheticLambda0(22, 0.toByte()))
}
