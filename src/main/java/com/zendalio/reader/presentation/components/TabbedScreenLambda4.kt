package com.zendalio.reader.presentation.components

import androidx.compose.material3.HorizontalDivider

/** Id 29: the divider between the chapter settings' sections. */
class TabbedScreenLambda4(private val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = HorizontalDivider()
}
