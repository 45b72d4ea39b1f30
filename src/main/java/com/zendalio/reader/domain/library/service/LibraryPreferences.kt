package com.zendalio.reader.domain.library.service

import com.zendalio.reader.core.common.preference.PreferenceStore

class LibraryPreferences(val preferenceStore: PreferenceStore) {

    fun swipeToStartAction() = preferenceStore.getString("pref_chapter_swipe_start_action", ChapterSwipeAction.ToggleBookmark.name)

    fun swipeToEndAction() = preferenceStore.getString("pref_chapter_swipe_end_action", ChapterSwipeAction.ToggleRead.name)

    /** What swiping a chapter row does. */
    enum class ChapterSwipeAction {
        ToggleRead,
        ToggleBookmark,
        Download,
        Disabled,
    }
}
