/*
 * Lays out a dialog body as a column: the title, then the text, then a row of buttons; a null
 * modifier becomes the plain Modifier.
 */
package com.zendalio.reader.presentation.core.components.material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier

/** A dialog's body: its [title], its [text] and the row of [buttons]. */
@Suppress("UNUSED_PARAMETER")
fun AlertDialogContent(
    modifier: Modifier?, title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, buttons: Function3<Any?, Any?, Any?, Any?>?,
    composer: ComposerImpl?, changed: Int, default: Int,
) = Column(modifier ?: Modifier) {
    invokeComposable(title, composer, 0)
    invokeComposable(text, composer, 0)
    // The buttons lambda takes the row's scope as its first argument, unlike title and text.
    Row { invokeComposable(buttons, this, composer, 0) }
}
