package com.zendalio.reader.ui.library

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.category.interactor.UpdateCategory
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.model.CategoryUpdate
import com.zendalio.reader.domain.library.interactor.SetDisplayMode
import com.zendalio.reader.domain.library.model.LibrarySort
import com.zendalio.reader.domain.library.service.LibraryPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The library settings sheet: display mode, grouping and sort. */
class LibrarySettingsScreenModel(
    private val preferences: LibraryPreferences = Injekt.get(),
    private val updateCategory: UpdateCategory = Injekt.get(),
) : ScreenModel {

    val setDisplayMode = SetDisplayMode(preferences)

    fun setGrouping(mode: Int) = preferences.groupLibraryBy().set(mode)

    /** A category keeps its own sort in its flags; with none, the sort of the other groups is set. */
    fun setSort(category: Category?, type: LibrarySort.Type, direction: LibrarySort.Direction) {
        val flags = LibrarySort(type, direction).flags
        if (category == null) {
            preferences.sortingMode().set(flags)
        } else {
            screenModelScope.launchIO { updateCategory.await(CategoryUpdate(category.id, flags = flags)) }
        }
    }
}
