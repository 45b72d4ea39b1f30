/*
 * Shows an available update as a heading, the version name and the changelog text, followed by
 * three buttons. Each button passes the user's choice to one of the caller's callbacks, and the
 * screen keeps no state of its own.
 */
package com.zendalio.reader.presentation.more

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

@Composable
fun NewUpdateScreen(
    versionName: String,
    changelogInfo: String,
    onOpenInBrowser: () -> Unit,
    onRejectUpdate: () -> Unit,
    onAcceptUpdate: () -> Unit,
) {
    Column {
        Text(stringResource(MR.strings.update_check_notification_update_available))
        Text(versionName)
        Text(changelogInfo)
        // This button gets its label from a lambda kept in a singleton, while the two buttons
        // below build their labels inline.
        TextButton(onClick = onOpenInBrowser, content = `ComposableSingletons$NewUpdateScreenKt`.`_lambda$_1450128357`)
        Button(onClick = onAcceptUpdate) { Text(stringResource(MR.strings.update_check_confirm)) }
        TextButton(onClick = onRejectUpdate) { Text(stringResource(MR.strings.action_not_now)) }
    }
}
