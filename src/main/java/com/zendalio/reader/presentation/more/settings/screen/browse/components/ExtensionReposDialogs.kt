package com.zendalio.reader.presentation.more.settings.screen.browse.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("ObjectPropertyName")
object `ComposableSingletons$ExtensionReposDialogsKt` {
    /** The repository field's placeholder: the form of an index URL. */
    @JvmField
    val `lambda$606312248` = ComposableLambdaImpl(606312248, false, { _: Any?, _: Any? -> Text("https://example.com/index.min.json") })
}
