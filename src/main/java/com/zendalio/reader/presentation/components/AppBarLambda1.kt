package com.zendalio.reader.presentation.components

import androidx.compose.ui.Modifier

/** Ids 25 and 26: the markdown ordered list's marker and item modifiers, which add nothing. */
class AppBarLambda1(private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Modifier
}
