/*
 * Stacks a lazy list above a single button inside one column, filling in defaults for null
 * arguments.
 */
package com.zendalio.reader.presentation.core.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** A list with an action button below it, called in compiled form. */
object LazyColumnWithActionKt {
    /**
     * A null modifier, padding, label or action gives Modifier, empty padding, an empty label or a
     * button that does nothing; content must be a LazyListScope receiver lambda, and a null
     * content fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun LazyColumnWithAction(
        contentPadding: PaddingValues?, actionLabel: String?, onClickAction: Function0<*>?, modifier: Modifier?,
        actionEnabled: Boolean, content: Function1<*, *>?, composer: ComposerImpl, changed: Int,
    ) = Column(modifier ?: Modifier) {
        LazyColumn(contentPadding = contentPadding ?: PaddingValues(), content = content as LazyListScope.() -> Unit)
        Button(onClick = { onClickAction?.invoke() }, enabled = actionEnabled) { Text(actionLabel.orEmpty()) }
    }
}
