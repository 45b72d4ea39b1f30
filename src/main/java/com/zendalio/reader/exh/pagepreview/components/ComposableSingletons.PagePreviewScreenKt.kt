/*
 * Holds one composable lambda, made once and shared, that shows the page previews label as text,
 * so callers reuse it instead of building a new lambda on every composition.
 */
package com.zendalio.reader.exh.pagepreview.components

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The page previews' button label (AppBar-22 branch 1): loads the previews. */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$PagePreviewScreenKt` {
    @JvmField
    val `lambda$835674631` = ComposableLambdaImpl(false, 835674631, { _: Any? -> Text(stringResource(SYMR.strings.page_previews)) })
}
