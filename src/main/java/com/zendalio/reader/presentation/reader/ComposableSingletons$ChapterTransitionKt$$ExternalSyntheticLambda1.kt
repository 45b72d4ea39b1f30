/*
 * Draws one of seven outlined icons with a localized description, chosen by the id given at
 * construction. Ids 22 to 27 each pick a fixed icon, and every other id, 28 included, falls to the
 * settings icon. invoke does not read its composer or change arguments.
 */
package com.zendalio.reader.presentation.reader

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChromeReaderMode
import androidx.compose.material.icons.outlined.Crop
import androidx.compose.material.icons.outlined.FormatListNumbered
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.ScreenRotation
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** Icons of the reader's bottom bar, 22 to 28: chapters, web view, share, reading mode, crop, rotation, settings. */
class `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(private val id: Int) : (Any?, Any?) -> Any? {
    /**
     * For example, id 25 draws the reading mode icon, while 0 or 99 falls through to the else
     * branch and draws settings.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (id) {
        22 -> Icon(Icons.Outlined.FormatListNumbered, stringResource(MR.strings.chapters))
        23 -> Icon(Icons.Outlined.Public, stringResource(MR.strings.action_open_in_browser))
        24 -> Icon(Icons.Outlined.Share, stringResource(MR.strings.action_share))
        25 -> Icon(Icons.Outlined.ChromeReaderMode, stringResource(MR.strings.pref_category_reading_mode))
        26 -> Icon(Icons.Outlined.Crop, stringResource(MR.strings.pref_crop_borders))
        27 -> Icon(Icons.Outlined.ScreenRotation, stringResource(MR.strings.rotation_type))
        else -> Icon(Icons.Outlined.Settings, stringResource(MR.strings.action_settings))
    }
}
