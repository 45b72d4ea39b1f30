/*
 * Builds a Column from success.manga and success.source. The author, status and source rows each
 * open with a fixed label composable from ComposableSingletonsMangaInfoHeader. A missing author or
 * status falls back to a localized string, so no row is left blank.
 */
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaInfoHeader
import com.zendalio.reader.presentation.manga.components.MangaCover
import com.zendalio.reader.ui.manga.MangaScreenModel

/** The details screen's info box (10): cover, title, author, artist, status and source; the cover opens the cover dialog. */
@Suppress("ClassName")
class `SnackbarHostKt$$ExternalSyntheticLambda2`(
    private val success: MangaScreenModel.State.Success,
    private val onCoverClick: Function0<Unit>,
    private val onSearch: Function2<Any, Any, Unit>,
    private val id: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val manga = success.manga
        Column {
            MangaCover(manga.thumbnailUrl, manga.title, Modifier.clickable(onClick = onCoverClick))
            Text(manga.title)
            // The composer is read once, outside the Rows, and handed to each label call.
            val c = currentComposer
            Row {
                ComposableSingletonsMangaInfoHeader.lambda387862582(c, 0)
                // A null author shows the unknown-author string.
                Text(manga.author ?: stringResource(MR.strings.unknown_author))
            }
            // The artist line appears only when an artist is set and differs from the author, so a
            // shared name is not shown twice.
            manga.artist?.takeIf { it != manga.author }?.let { Text(it) }
            Row {
                ComposableSingletonsMangaInfoHeader.lambdaNeg999029153(c, 0)
                Text(
                stringResource(
                    when (manga.status) {
                        // Status 1 reads as ongoing and 2 as completed; any other value, 0
                        // included, reads as unknown.
                        1L -> MR.strings.ongoing
                        2L -> MR.strings.completed
                        else -> MR.strings.unknown
                    },
                ),
                )
            }
            Row {
                ComposableSingletonsMangaInfoHeader.lambdaNeg687638082(c, 0)
                // The source name comes from success.source, not from the manga.
                Text(success.source.name)
            }
        }
    }
}
