package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsNamespaceTags {
    /**
     * Executes a single time, on first access to this object.
     */
    init {
        ComposableLambdaImpl(false, 319141584, LogoHeaderExternalSyntheticLambda0(26, 0.toByte()))
    }
}
