/*
 * Supplies one two-argument function object whose behaviour is picked by the constructor's
 * classId: a day-separator builder for history rows, comparators for library items, archive
 * entries and files, composable bodies, and a horizontal pan step for an image view. Every
 * composable case goes through compose, which treats p1 as the Composer and p2 as the change
 * flags. Comparator cases return the Int from their compare call. Any classId not listed in the
 * when falls to the pan case.
 */
package com.zendalio.reader.ui.history

import android.graphics.PointF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.hippo.unifile.UniFile
import com.zendalio.reader.core.common.archive.ArchiveEntry
import com.zendalio.reader.core.common.util.lang.compareToWithCollator
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.history.HistoryUiModel
import com.zendalio.reader.ui.library.LibraryItem
import com.zendalio.reader.util.lang.compareToCaseInsensitiveNaturalOrder
import com.zendalio.reader.util.lang.toLocalDate

/**
 * Two-argument lambdas selected by [classId]: list separators, comparators,
 * composable contents (called with a [Composer] and its change flags) and a pan offset.
 */
class HistoryScreenModelLambda(private val classId: Int) : (Any?, Any?) -> Any? {
    /**
     * The types of p1 and p2 depend on classId, and the casts are unchecked by design. If a caller
     * passes the wrong pair, a ClassCastException is thrown. This includes any unlisted id, which
     * reaches the PointF branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                // Both casts are nullable, so a list edge with no neighbour is accepted.
                val previousUiModel = p1 as HistoryUiModel.Item?
                val currentUiModel = p2 as HistoryUiModel.Item?

                // Return a Header item only if previous and current item dates aren't equal
                val previousDate = previousUiModel?.item?.readAt?.time?.toLocalDate()
                // Rows are grouped by the value toLocalDate returns, not by raw time. Two reads
                // that map to the same value produce no header. With previous null and current
                // dated, a Header for the current date is returned. With both null, or only
                // current null, the result is null.
                val currentDate = currentUiModel?.item?.readAt?.time?.toLocalDate()
                if (previousDate == currentDate) {
                    null
                } else {
                    currentDate?.let { HistoryUiModel.Header(it) }
                }
            }
            // The Save icon is tinted onBackground rather than taking the default icon colour.
            1 -> compose(p1, p2) {
                Icon(Icons.Filled.Save, stringResource(MR.strings.action_save), tint = MaterialTheme.colorScheme.onBackground)
            }
            2 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_order_by_upload_date)) }
            3 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_newest)) }
            4 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_oldest)) }
            5 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_order_by_chapter_number)) }
            6 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_asc)) }
            7 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_desc)) }
            8 -> {
                val libraryItem1 = p1 as LibraryItem
                val libraryItem2 = p2 as LibraryItem
                // Titles are lowercased before the collator compare, so letter case alone never
                // decides the order. The compare result is returned as the sort key.
                val title1 = libraryItem1.libraryManga.manga.title.lowercase()
                val title2 = libraryItem2.libraryManga.manga.title.lowercase()
                title1.compareToWithCollator(title2)
            }
            9 -> compose(p1, p2) { Text(text = stringResource(SYMR.strings.select_tracker)) }
            // This empty body still goes through compose, so the Composer and flags are consumed
            // and nothing is drawn.
            10 -> compose(p1, p2) { }
            11 -> compose(p1, p2) { Text(text = stringResource(SYMR.strings.action_ai_fix)) }
            12 -> compose(p1, p2) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Without a progress value the indicator spins indefinitely. The 16.dp spacing
                    // sits between it and the label.
                    CircularProgressIndicator()
                    Text(text = stringResource(SYMR.strings.ai_fixing_metadata))
                }
            }
            13 -> compose(p1, p2) { }
            14 -> compose(p1, p2) { Text(text = stringResource(MR.strings.action_find_similar_vibes)) }
            15 -> compose(p1, p2) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator()
                    Text(text = stringResource(SYMR.strings.vibe_searching))
                }
            }
            16 -> compose(p1, p2) { Text(text = stringResource(SYMR.strings.sync_conflict_title)) }
            17 -> compose(p1, p2) { Icon(imageVector = Icons.Filled.Delete, contentDescription = null) }
            18 -> compose(p1, p2) {
                Text(
                    text = stringResource(MR.strings.track_remove_date_conf_title),
                    textAlign = TextAlign.Center,
                )
            }
            19 -> compose(p1, p2) { Icon(imageVector = Icons.Filled.Delete, contentDescription = null) }
            20 -> compose(p1, p2) {
                // The 16.dp padding is applied around the centred icon, so the Box is larger than
                // the icon itself.
                Box(
                    modifier = Modifier.padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Translate,
                        contentDescription = "Live Translation"
                    )
                }
            }
            21 -> compose(p1, p2) { }
            22 -> compose(p1, p2) { }
            23 -> compose(p1, p2) { Text("AI Processing") }
            24 -> compose(p1, p2) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator()
                    Text("Analyzing page content...")
                }
            }
            25 -> compose(p1, p2) { Text("Translation Settings") }
            26 -> {
                val entry1 = p1 as ArchiveEntry
                val entry2 = p2 as ArchiveEntry

                // Natural order compares digit runs as numbers, so an entry named 2 sorts before
                // one named 10.
                entry1.name.compareToCaseInsensitiveNaturalOrder(entry2.name)
            }
            27 -> {
                val entry1 = p1 as ArchiveEntry
                val entry2 = p2 as ArchiveEntry

                // Same ordering as case 26, reached through a separate id.
                entry1.name.compareToCaseInsensitiveNaturalOrder(entry2.name)
            }
            28 -> {
                val file1 = p1 as UniFile
                val file2 = p2 as UniFile
                // UniFile.name can be null. orEmpty turns a null name into an empty string so the
                // compare always receives text.
                file1.name.orEmpty().compareToCaseInsensitiveNaturalOrder(
                    file2.name.orEmpty()
                )
            }
            else -> {
                // Shifts the given center right by one view width at the current scale
                val center = p1 as PointF
                // The point is changed in place and the same object is returned, so the caller's
                // PointF moves as well.
                val view = p2 as SubsamplingScaleImageView
                // Int width divided by Float scale gives view pixels in source-image units. For
                // example, width 1080 at scale 2.0 adds 540 to x. A scale of zero makes the shift
                // infinite.
                center.x += view.width / view.scale
                center
            }
        }
    }

    // Composable lambdas compile to (Composer, Int) functions; the composer and change flags are passed straight through.
    // Without the Compose compiler (the stand-in) the lambda is a plain function and is called as one.
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
        (content as? (Composer, Int) -> Unit)?.invoke(composer as Composer, changed as Int) ?: content()
}
