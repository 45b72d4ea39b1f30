/*
 * Holds seven shared ComposableLambdaImpl fields built from two wrapper classes. Four use the
 * aliased MangaScreenLambda with integers 14 to 17, and three use
 * LogoHeaderExternalSyntheticLambda0 with 18 to 20 and a zero byte. All of them are created once,
 * on first access of the object.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMangaDialogs {
    /**
     * MangaScreenLambda is imported under the alias
     * ComposableSingletonsMangaScreenExternalSyntheticLambda2, so both names refer to the same
     * class throughout this object.
     */
    @JvmField
    val lambda1265892444: ComposableLambdaImpl = ComposableLambdaImpl(false, 1265892444, ComposableSingletonsMangaScreenExternalSyntheticLambda2(16))
    @JvmField
    val lambda1400464181: ComposableLambdaImpl = ComposableLambdaImpl(false, 1400464181, ComposableSingletonsMangaScreenExternalSyntheticLambda2(15))
    @JvmField
    val lambda1556444723: ComposableLambdaImpl = ComposableLambdaImpl(false, 1556444723, ComposableSingletonsMangaScreenExternalSyntheticLambda2(14))
    @JvmField
    val lambda1036446261: ComposableLambdaImpl = ComposableLambdaImpl(false, 1036446261, LogoHeaderExternalSyntheticLambda0(20, 0.toByte()))
    @JvmField
    val lambda342725018: ComposableLambdaImpl = ComposableLambdaImpl(false, 342725018, ComposableSingletonsMangaScreenExternalSyntheticLambda2(17))
    @JvmField
    val lambdaNeg804528070: ComposableLambdaImpl = ComposableLambdaImpl(false, -804528070, LogoHeaderExternalSyntheticLambda0(18, 0.toByte()))
    @JvmField
    val lambdaNeg882518341: ComposableLambdaImpl = ComposableLambdaImpl(false, -882518341, LogoHeaderExternalSyntheticLambda0(19, 0.toByte()))
}
