/*
 * Handles a picked value by kind. Kind 0 pushes the MangaScreen of a clicked Manga, and kind 1
 * writes the trimmed query into a shared ObjectRef. Any other kind opens a migrate dialog from the
 * currently shown manga to the picked one.
 */
package com.zendalio.reader.ui.manga

import cafe.adriel.voyager.navigator.Navigator
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.exh.util.trimOrNull
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class MangaClickLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val navigator = target as Navigator
                val manga = value as Manga
                navigator.push(MangaScreen(manga.id))
            }
            1 -> {
                val query = target as Ref.ObjectRef<Any?>
                val text = value as String
                // Whatever trimOrNull returns replaces the ref's element, and that includes null.
                query.element = text.trimOrNull()
            }
            else -> {
                val screenModel = target as MangaScreenModel
                val manga = value as Manga
                // With no success state there is no current manga, so the click does nothing.
                val current = screenModel.successState?.manga
                if (current != null) {
                    // Show the migrate dialog from the current manga to the picked one
                    screenModel.mutableState.update { state ->
                        when (state) {
                            // A Loading state is kept unchanged, so the dialog appears only while
                            // the screen holds a Success state.
                            MangaScreenModel.State.Loading -> state
                            is MangaScreenModel.State.Success -> state.copy(
                                dialog = MangaScreenModel.Dialog.Migrate(current, manga),
                            )
                        }
                    }
                }
            }
        }
    }
}
