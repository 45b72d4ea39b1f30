package com.zendalio.reader.ui.history

import android.content.Context
import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.history.model.HistoryWithRelations
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.presentation.history.HistoryUiModel
import com.zendalio.reader.ui.manga.MangaScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The reading history, newest first, with a header before each day. */
class HistoryScreenModel(
    repository: HistoryRepository = Injekt.get(),
) : StateScreenModel<HistoryScreenModel.State>(State()) {

    private val getNextChapters = Injekt.get(GetNextChaptersTypeReference())
    private val removeHistory = Injekt.get(RemoveHistoryTypeReference())

    init {
        screenModelScope.launchIO {
            repository.getHistory("").collect { history ->
                mutableState.update { it.copy(list = history.toUiModels(), isLoading = false) }
            }
        }
    }

    /** Opens the reader on the entry's chapter, or the next unread one once it is finished. */
    fun resume(context: Context, item: HistoryWithRelations) {
        screenModelScope.launchIO {
            val chapter = getNextChapters.await(item.mangaId, item.chapterId) ?: return@launchIO
            withContext(Dispatchers.Main) { MangaScreen.openChapter(context, chapter) }
        }
    }

    fun remove(item: HistoryWithRelations) {
        screenModelScope.launchIO { removeHistory.await(item.id) }
    }

    fun removeAll() {
        screenModelScope.launchIO { removeHistory.awaitAll() }
        showDeleteAllDialog(false)
    }

    fun showDeleteAllDialog(show: Boolean) = mutableState.update { it.copy(showDeleteAllDialog = show) }

    data class State(
        val isLoading: Boolean = true,
        val list: List<HistoryUiModel> = emptyList(),
        val showDeleteAllDialog: Boolean = false,
    )
}

/** The entries, newest first, each day's preceded by the header that [HistoryScreenModelLambda] 0 puts between two days. */
internal fun List<HistoryWithRelations>.toUiModels(): List<HistoryUiModel> {
    val separator = HistoryScreenModelLambda(0)
    var previous: HistoryUiModel.Item? = null
    return sortedByDescending { it.readAt?.time ?: 0 }.flatMap { entry ->
        val item = HistoryUiModel.Item(entry)
        listOfNotNull(separator(previous, item) as HistoryUiModel?, item).also { previous = item }
    }
}
