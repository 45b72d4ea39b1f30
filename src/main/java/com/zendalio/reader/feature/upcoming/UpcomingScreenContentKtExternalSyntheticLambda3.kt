package com.zendalio.reader.feature.upcoming

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/**
 * The migration list's constant pieces 11 to 16: the copy now and migrate now labels (11, 12), the
 * search's progress (13), no match found (14), the skip label (15) and the arrow to the match (16).
 */
class UpcomingScreenContentKtExternalSyntheticLambda3(private val id: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (id) {
        11 -> Text(stringResource(MR.strings.migrationListScreen_copyNowActionLabel))
        12 -> Text(stringResource(MR.strings.migrationListScreen_migrateNowActionLabel))
        13 -> CircularProgressIndicator()
        14 -> Text(stringResource(MR.strings.migrationListScreen_noMatchFoundText))
        15 -> Text(stringResource(MR.strings.migrationListScreen_skipActionLabel))
        else -> Icon(Icons.Outlined.ArrowForward, null)
    }
}
