package com.zendalio.reader.domain.library.service

import com.zendalio.reader.core.common.preference.PreferenceStore
import com.zendalio.reader.core.common.preference.map
import com.zendalio.reader.domain.library.model.LibraryDisplayMode

class LibraryPreferences(val preferenceStore: PreferenceStore) {

    fun swipeToStartAction() = preferenceStore.getString("pref_chapter_swipe_start_action", ChapterSwipeAction.ToggleBookmark.name)

    fun swipeToEndAction() = preferenceStore.getString("pref_chapter_swipe_end_action", ChapterSwipeAction.ToggleRead.name)

    fun displayMode() = preferenceStore.getString("pref_display_mode_library", LibraryDisplayMode.CompactGrid.name)
        .map(LibraryDisplayMode::valueOf, LibraryDisplayMode::name)

    fun groupLibraryBy() = preferenceStore.getInt("group_library_by", 0)

    /** The sort of the default category and of groups that are not categories, as [LibrarySort] flags. */
    fun sortingMode() = preferenceStore.getLong("library_sorting_mode", 0)

    /** What swiping a chapter row does. */
    enum class ChapterSwipeAction {
        ToggleRead,
        ToggleBookmark,
        Download,
        Disabled,
    }
}
