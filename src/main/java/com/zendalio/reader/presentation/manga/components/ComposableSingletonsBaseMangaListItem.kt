/*
 * Holds three ComposableLambdaImpl values as fields of a singleton object. Each is built once,
 * when the object is first initialized, and every later read of the field returns that same
 * instance. Each is made from an integer key that matches the field name and a wrapper instance
 * given an integer argument.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.data.backup.models.BackupSavedSearchExternalSyntheticLambda0
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2
import com.zendalio.reader.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`

object ComposableSingletonsBaseMangaListItem {
    @JvmField
    val lambdaNeg1679512142: ComposableLambdaImpl = ComposableLambdaImpl(false, -1679512142, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(8))
    @JvmField
    val lambdaNeg173407940: ComposableLambdaImpl = ComposableLambdaImpl(false, -173407940, BackupSavedSearchExternalSyntheticLambda0(5))
    @JvmField
    val lambda1420165288: ComposableLambdaImpl = ComposableLambdaImpl(false, 1420165288, ComposableSingletonsMangaScreenExternalSyntheticLambda2(13))
}
