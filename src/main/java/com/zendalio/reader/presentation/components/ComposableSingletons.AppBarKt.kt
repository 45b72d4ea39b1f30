/*
 * Holds the two navigation icons, each labelled for accessibility, as static composable lambdas
 * that are created once with the object and shared by every caller.
 */
package com.zendalio.reader.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The app bar's back and close icons (AppBar-22 branches 0 and 20). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$AppBarKt` {
    /**
     * Back arrow, labelled with the up description.
     */
    @JvmField
    val `_lambda$_612618366` = ComposableLambdaImpl(false, -612618366, { _: Any? -> Icon(Icons.Outlined.ArrowBack, stringResource(MR.strings.action_bar_up_description)) })

    /**
     * Close icon, labelled with the close string.
     */
    @JvmField
    val `lambda$1474427144` = ComposableLambdaImpl(false, 1474427144, { _: Any? -> Icon(Icons.Outlined.Close, stringResource(MR.strings.action_close)) })
}
