/*
 * Holds a single shared ComposableLambdaImpl, keyed 1999612937, that wraps the aliased
 * MangaScreenLambda with integer 18. It is created once, on first access of the object.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2

object ComposableSingletonsMangaNotesSection {
    @JvmField
    val lambda1999612937: ComposableLambdaImpl = ComposableLambdaImpl(false, 1999612937, ComposableSingletonsMangaScreenExternalSyntheticLambda2(18))
}
