/*
 * Holds one shared ComposableLambdaImpl, keyed -849229633, that wraps the Navigator wrapper class
 * with integer 10. It is created once, on first access of the object.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.util.`ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`

object ComposableSingletonsPagePreviews {
    @JvmField
    val lambdaNeg849229633: ComposableLambdaImpl = ComposableLambdaImpl(false, -849229633, `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(10))
}
