/*
 * Holds six shared ComposableLambdaImpl fields. Each wraps a LogoHeaderExternalSyntheticLambda0
 * built from one of the integers 8 through 13 and a zero byte. The object builds every field on
 * first access, so each read of a field returns the same instance.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMangaBottomActionMenu {
    /**
     * The integer key given to ComposableLambdaImpl equals the number in the field name, with the
     * Neg prefix standing for a minus sign.
     */
    @JvmField
    val lambdaNeg1695550912: ComposableLambdaImpl = ComposableLambdaImpl(false, -1695550912, LogoHeaderExternalSyntheticLambda0(12, 0.toByte()))
    @JvmField
    val lambdaNeg1262397407: ComposableLambdaImpl = ComposableLambdaImpl(false, -1262397407, LogoHeaderExternalSyntheticLambda0(11, 0.toByte()))
    @JvmField
    val lambda837601210: ComposableLambdaImpl = ComposableLambdaImpl(false, 837601210, LogoHeaderExternalSyntheticLambda0(8, 0.toByte()))
    @JvmField
    val lambdaNeg396090397: ComposableLambdaImpl = ComposableLambdaImpl(false, -396090397, LogoHeaderExternalSyntheticLambda0(9, 0.toByte()))
    @JvmField
    val lambdaNeg829243902: ComposableLambdaImpl = ComposableLambdaImpl(false, -829243902, LogoHeaderExternalSyntheticLambda0(10, 0.toByte()))
    @JvmField
    val lambdaNeg2128704417: ComposableLambdaImpl = ComposableLambdaImpl(false, -2128704417, LogoHeaderExternalSyntheticLambda0(13, 0.toByte()))
}
