/*
 * Keeps one shared composable lambda with a row receiver, so it can fill a row-shaped content
 * slot; it lays out a localized label, a small spacer and an icon, left to right in that order.
 */
package com.zendalio.reader.presentation.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_common.zzib
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.components.material.Padding
import com.zendalio.reader.presentation.core.i18n.stringResource

@Suppress("PropertyName", "ObjectPropertyName")
object `ComposableSingletons$NewUpdateScreenKt` {
    // Content of the "open" text button: label followed by an open-in-new icon
    @JvmField
    val `_lambda$_1450128357`: @Composable RowScope.() -> Unit = {
        Text(stringResource(MR.strings.update_check_open))
        Spacer(Modifier.width(Padding().extraSmall))
        Icon(zzib.getOpenInNew(), null)
    }
}
