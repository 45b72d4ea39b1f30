package com.zendalio.reader.presentation.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Book
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * Constant contents: 4 and 5 a source row's pin icon, 8 the manga list item's cover stand-in, 9 and
 * 10 the progress shown while the description or the page previews load.
 */
class `ComposableSingletons$NavigatorKt$$ExternalSyntheticLambda0`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (id) {
        4, 5 -> Icon(Icons.Outlined.PushPin, stringResource(MR.strings.action_pin))
        8 -> Icon(Icons.Outlined.Book, null)
        else -> CircularProgressIndicator()
    }
}
