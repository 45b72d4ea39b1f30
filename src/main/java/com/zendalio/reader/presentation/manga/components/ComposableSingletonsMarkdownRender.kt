/*
 * Holds eight shared ComposableLambdaImpl fields built from three wrapper classes. Five use the
 * aliased MangaScreenLambda with integers 20 to 24, one uses the Navigator wrapper with 9, and two
 * use ComposableSingletonsMarkdownRenderExternalSyntheticLambda3. All of them are created once,
 * when the object is first accessed.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.manga.MangaScreenLambda as ComposableSingletonsMangaScreenExternalSyntheticLambda2
import com.zendalio.reader.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`

object ComposableSingletonsMarkdownRender {
    @JvmField
    val lambdaNeg1036651803: ComposableLambdaImpl = ComposableLambdaImpl(false, -1036651803, ComposableSingletonsMangaScreenExternalSyntheticLambda2(23))
    @JvmField
    val lambdaNeg2025090843: ComposableLambdaImpl = ComposableLambdaImpl(false, -2025090843, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(9))
    /**
     * Argument 0 sends the wrapper down its header branch, so this field draws a table header cell
     * through MarkdownTableHeader_OniuKJc.
     */
    @JvmField
    val lambda473504708: ComposableLambdaImpl = ComposableLambdaImpl(false, 473504708, ComposableSingletonsMarkdownRenderExternalSyntheticLambda3(0))
    /**
     * Any argument other than 0 takes the else branch, so 1 draws a table row cell through
     * MarkdownTableRow_OniuKJc.
     */
    @JvmField
    val lambdaNeg566787131: ComposableLambdaImpl = ComposableLambdaImpl(false, -566787131, ComposableSingletonsMarkdownRenderExternalSyntheticLambda3(1))
    @JvmField
    val lambda1534648289: ComposableLambdaImpl = ComposableLambdaImpl(false, 1534648289, ComposableSingletonsMangaScreenExternalSyntheticLambda2(20))
    @JvmField
    val lambdaNeg1467568604: ComposableLambdaImpl = ComposableLambdaImpl(false, -1467568604, ComposableSingletonsMangaScreenExternalSyntheticLambda2(22))
    @JvmField
    val lambda385843587: ComposableLambdaImpl = ComposableLambdaImpl(false, 385843587, ComposableSingletonsMangaScreenExternalSyntheticLambda2(24))
    @JvmField
    val lambda1965565090: ComposableLambdaImpl = ComposableLambdaImpl(false, 1965565090, ComposableSingletonsMangaScreenExternalSyntheticLambda2(21))
}
