package com.zendalio.reader.presentation.manga

import androidx.compose.runtime.MutableState

/** Id 14: a page preview's progress (in percent) as a fraction for its progress indicator. */
class ChapterSettingsDialogLambda1(private val progress: MutableState<*>, private val classId: Int) : () -> Float {
    override fun invoke() = (progress.value as Number).toFloat() / 100f
}
