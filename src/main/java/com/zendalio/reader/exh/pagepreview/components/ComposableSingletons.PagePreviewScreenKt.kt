package com.zendalio.reader.exh.pagepreview.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The page previews' button label (AppBar-22 branch 1). */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$PagePreviewScreenKt` {
    @JvmField
    val `lambda$835674631` = ComposableLambdaImpl(false, 835674631, { _: Any? -> Text(stringResource(MR.strings.action_retry)) })
}
