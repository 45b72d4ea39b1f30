/*
 * Shows how many chapter numbers are missing, with the same divider lambda before and after the
 * text.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.pluralStringResource

/** The count of chapter numbers missing between two rows, between dividers. */
fun MissingChapterCountListItem(count: Int) = Row {
    ComposableSingletonsMissingChapterCountListItem.lambda2116270439(currentComposer, 0)
    // The count both picks the plural form and fills it in, so 2 reads as two missing chapters.
    Text(pluralStringResource(MR.plurals.missing_chapters, count, count))
    ComposableSingletonsMissingChapterCountListItem.lambda2116270439(currentComposer, 0)
}
