package com.zendalio.reader.presentation.browse

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

object ExtensionDetailsScreenKt {
    /** Warns before an NSFW extension's sources are enabled; OK runs [onConfirm]. */
    @Suppress("UNUSED_PARAMETER")
    fun NsfwWarningDialog(onConfirm: () -> Unit, composer: ComposerImpl, changed: Int) = AlertDialog(
        onDismissRequest = onConfirm,
        text = { Text(stringResource(MR.strings.ext_nsfw_warning)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(MR.strings.action_ok)) } },
    )
}

/** The extension details' button label (AppBar-22 branch 6). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$ExtensionDetailsScreenKt` {
    @JvmField
    val `_lambda$_655405564` = ComposableLambdaImpl(false, -655405564, { _: Any? -> Text(stringResource(MR.strings.action_ok)) })
}

/** The extensions list's button labels: trust (AppBar-22 branch 8) and cancel (branch 9). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$ExtensionsScreenKt` {
    @JvmField
    val `lambda$1952033316` = ComposableLambdaImpl(false, 1952033316, { _: Any? -> Text(stringResource(MR.strings.ext_trust)) })

    @JvmField
    val `_lambda$_445954522` = ComposableLambdaImpl(false, -445954522, { _: Any? -> Text(stringResource(MR.strings.action_cancel)) })
}
