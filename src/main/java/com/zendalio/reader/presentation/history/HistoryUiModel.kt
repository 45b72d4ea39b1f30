package com.zendalio.reader.presentation.history

import com.zendalio.reader.domain.history.model.HistoryWithRelations
import java.time.LocalDate

/** A row of the history list: a day's header or an entry. */
sealed interface HistoryUiModel {
    data class Header(val date: LocalDate) : HistoryUiModel
    data class Item(val item: HistoryWithRelations) : HistoryUiModel
}
