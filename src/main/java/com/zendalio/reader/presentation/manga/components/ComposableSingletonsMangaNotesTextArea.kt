/*
 * Holds two shared ComposableLambdaImpl fields. One wraps LogoHeaderExternalSyntheticLambda0 with
 * 24 and a zero byte, and the other wraps MangaScreenLambda, imported under a longer alias, with
 * 19. Both are created on first access of the object.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMangaNotesTextArea {
    @JvmField
    val lambda1605143090: ComposableLambdaImpl = ComposableLambdaImpl(false, 1605143090, LogoHeaderExternalSyntheticLambda0(24, 0.toByte()))
    @JvmField
    val lambdaNeg1124891151: ComposableLambdaImpl = ComposableLambdaImpl(false, -1124891151, ComposableSingletonsMangaScreenExternalSyntheticLambda2(19))
}
