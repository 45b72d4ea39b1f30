/*
 * Holds six shared ComposableLambdaImpl fields. Five wrap the aliased MangaScreenLambda with
 * integers 25 to 29, listed out of numeric order, and one wraps LogoHeaderExternalSyntheticLambda0
 * with 27 and a zero byte. The integer 27 is therefore passed to two distinct classes. Every field
 * is created once, when the object is first accessed.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsScanlatorFilterDialog {
    @JvmField
    val lambda1268538691: ComposableLambdaImpl = ComposableLambdaImpl(false, 1268538691, ComposableSingletonsMangaScreenExternalSyntheticLambda2(27))
    @JvmField
    val lambdaNeg2115963718: ComposableLambdaImpl = ComposableLambdaImpl(false, -2115963718, ComposableSingletonsMangaScreenExternalSyntheticLambda2(26))
    @JvmField
    val lambda2091410417: ComposableLambdaImpl = ComposableLambdaImpl(false, 2091410417, ComposableSingletonsMangaScreenExternalSyntheticLambda2(25))
    @JvmField
    val lambdaNeg2057461354: ComposableLambdaImpl = ComposableLambdaImpl(false, -2057461354, ComposableSingletonsMangaScreenExternalSyntheticLambda2(29))
    /**
     * This is the only field here built from LogoHeaderExternalSyntheticLambda0. Its key, like the
     * others, equals the number in the field name, with Neg standing for a minus sign.
     */
    @JvmField
    val lambdaNeg360379105: ComposableLambdaImpl = ComposableLambdaImpl(false, -360379105, LogoHeaderExternalSyntheticLambda0(27, 0.toByte()))
    @JvmField
    val lambdaNeg461189729: ComposableLambdaImpl = ComposableLambdaImpl(false, -461189729, ComposableSingletonsMangaScreenExternalSyntheticLambda2(28))
}
