/*
 * Draws the app's localized name with a horizontal divider beneath it, stacked in a column, as the
 * More tab's header.
 */
package com.zendalio.reader.presentation.more

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** The app's name over the More tab. */
@Composable
fun LogoHeader() {
    Column {
        Text(stringResource(MR.strings.app_name))
        HorizontalDivider()
    }
}
