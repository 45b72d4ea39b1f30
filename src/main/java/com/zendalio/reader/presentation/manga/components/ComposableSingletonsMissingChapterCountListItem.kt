package com.zendalio.reader.presentation.manga.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.more.LogoHeaderExternalSyntheticLambda0

object ComposableSingletonsMissingChapterCountListItem {
    /**
     * Runs once, the first time this object is accessed.
     */
    init {
        ComposableLambdaImpl(false, 2116270439, LogoHeaderExternalSyntheticLambda0(25, 0.toByte()))
    }
}
