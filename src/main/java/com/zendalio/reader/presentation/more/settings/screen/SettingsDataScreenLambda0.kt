/*
 * Forwards a picked Uri into saveFileLauncher on a new coroutine in the given scope, together with
 * the captured context and the two state holders.
 */
package com.zendalio.reader.presentation.more.settings.screen

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsDataScreenLambda0(
    val scope: CoroutineScope,
    val context: Context,
    val options: MutableState<*>,
    val status: MutableState<*>,
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A null uri is ignored, so nothing is launched and saveFileLauncher only ever receives a
        // non-null Uri.
        if (uri != null) {
            scope.launch {
                saveFileLauncher(context, uri, options, status, scope)
            }
        }
    }
}
