/*
 * Holds two composable icon lambdas, sync and clear-all, both with null content descriptions, so
 * accessibility services treat them as decorative.
 */
package com.zendalio.reader.ui.browse.migration.failed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ClearAll
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val `lambda-1515632285`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Sync, contentDescription = null)
}

val `lambda-637199154`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.ClearAll, contentDescription = null)
}
