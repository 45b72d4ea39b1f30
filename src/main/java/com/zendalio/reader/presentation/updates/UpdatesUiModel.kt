package com.zendalio.reader.presentation.updates

import com.zendalio.reader.domain.updates.model.UpdatesWithRelations
import java.time.LocalDate

/** A row of the updates list: a date header, or one new chapter. */
sealed interface UpdatesUiModel {
    data class Header(val date: LocalDate) : UpdatesUiModel
    data class Item(val item: UpdatesItem) : UpdatesUiModel
}

data class UpdatesItem(val update: UpdatesWithRelations)
