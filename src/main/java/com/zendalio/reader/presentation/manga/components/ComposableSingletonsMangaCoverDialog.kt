/*
 * Holds four shared ComposableLambdaImpl fields, each wrapping a
 * LogoHeaderExternalSyntheticLambda0 built from one of the integers 14 to 17 and a zero byte. The
 * fields are not listed in that numeric order, and they are initialized top to bottom when the
 * object is first used.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMangaCoverDialog {
    @JvmField
    val lambda947498937: ComposableLambdaImpl = ComposableLambdaImpl(false, 947498937, LogoHeaderExternalSyntheticLambda0(17, 0.toByte()))
    @JvmField
    val lambdaNeg1137685219: ComposableLambdaImpl = ComposableLambdaImpl(false, -1137685219, LogoHeaderExternalSyntheticLambda0(15, 0.toByte()))
    @JvmField
    val lambdaNeg2074559405: ComposableLambdaImpl = ComposableLambdaImpl(false, -2074559405, LogoHeaderExternalSyntheticLambda0(14, 0.toByte()))
    @JvmField
    val lambdaNeg629278142: ComposableLambdaImpl = ComposableLambdaImpl(false, -629278142, LogoHeaderExternalSyntheticLambda0(16, 0.toByte()))
}
