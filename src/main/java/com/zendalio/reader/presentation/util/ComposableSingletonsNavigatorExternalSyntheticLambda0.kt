package com.zendalio.reader.presentation.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Book
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon

/**
 * Constant contents of the manga components' singletons: 8 the manga list item's cover stand-in,
 * 9 and 10 the progress shown while the description or the page previews load.
 */
class ComposableSingletonsNavigatorExternalSyntheticLambda0(private val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (classId == 8) Icon(Icons.Outlined.Book, null) else CircularProgressIndicator()
        return Unit
    }
}
