/*
 * Ignores its argument and draws the outlined vertical-dots icon, with the localized "more" label
 * as its content description; the Icon call's result is returned.
 */
package com.zendalio.reader.data.backup.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** A source row's piece 4: its menu icon. */
class `BackupSavedSearchKt$$ExternalSyntheticLambda0`(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Icon(Icons.Outlined.MoreVert, stringResource(MR.strings.label_more))
}
