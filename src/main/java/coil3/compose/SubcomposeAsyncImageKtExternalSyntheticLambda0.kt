/*
 * Composes top to bottom in a Column and reads only success.manga. The tag row opens with a fixed
 * label from ComposableSingletonsNamespaceTags, and the genre texts follow it in list order.
 */
package coil3.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaNotesSection
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsNamespaceTags
import com.zendalio.reader.presentation.manga.components.MarkdownRender
import com.zendalio.reader.ui.manga.MangaScreenModel

/**
 * The details screen's description with its tags (13): the description as markdown, the notes
 * with their edit button, then a chip per genre (tap: [onTagClick], long press: [onTagLongClick]).
 */
@Suppress("ClassName")
class `SubcomposeAsyncImageKt$$ExternalSyntheticLambda0`(
    private val success: MangaScreenModel.State.Success,
    private val onTagClick: Function1<Any, Unit>,
    private val onTagLongClick: Function1<Any, Unit>,
    private val onEditNotes: Function0<Unit>,
    private val onSearch: Function2<Any, Any, Unit>,
    private val id: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val manga = success.manga
        Column {
            // A null description shows the placeholder string, and that is rendered as markdown
            // too.
            MarkdownRender(manga.description ?: stringResource(MR.strings.description_placeholder))
            // Notes that are empty or only whitespace show no text.
            if (manga.notes.isNotBlank()) Text(manga.notes)
            // The edit button is shown whether or not there are notes, so empty notes can still be
            // edited.
            TextButton(onClick = onEditNotes) { ComposableSingletonsMangaNotesSection.lambda1999612937(this, currentComposer, 0) }
            Row {
                ComposableSingletonsNamespaceTags.lambda319141584(currentComposer, 0)
                // A null genre list is treated as empty, so the row then holds only its label.
                // Each tag gets its own clickable, and a long press never also fires the tap
                // callback.
                manga.genre.orEmpty().forEach { tag ->
                    Text(tag, Modifier.combinedClickable(onLongClick = { onTagLongClick(tag) }, onClick = { onTagClick(tag) }))
                }
            }
        }
    }
}
