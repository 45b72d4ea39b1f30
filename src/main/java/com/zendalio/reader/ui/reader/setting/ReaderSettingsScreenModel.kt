package com.zendalio.reader.ui.reader.setting

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.ui.reader.ReaderViewModel
import dev.icerock.moko.resources.StringResource
import kotlinx.coroutines.flow.StateFlow
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import kotlin.reflect.KFunction

/** What the reader's settings dialogs read and change: preferences and the manga's reading mode and orientation. */
class ReaderSettingsScreenModel(
    val readerState: StateFlow<ReaderViewModel.State>,
    private val onChangeReadingMode: KFunction<*>,
    private val onChangeOrientation: KFunction<*>,
    val preferences: ReaderPreferences = Injekt.get(),
) {
    @Suppress("UNCHECKED_CAST")
    fun onChangeReadingMode(mode: ReadingMode) = (onChangeReadingMode as (ReadingMode) -> Unit)(mode)

    @Suppress("UNCHECKED_CAST")
    fun onChangeOrientation(type: OrientationType) = (onChangeOrientation as (OrientationType) -> Unit)(type)
}

/** The manga's reading mode, kept in the low bits of its viewer flags. */
enum class ReadingMode(val flagValue: Long, val label: StringResource) {
    DEFAULT(0, MR.strings.label_default), LEFT_TO_RIGHT(1, MR.strings.left_to_right_viewer),
    RIGHT_TO_LEFT(2, MR.strings.right_to_left_viewer), VERTICAL(3, MR.strings.vertical_viewer), WEBTOON(4, MR.strings.webtoon_viewer);

    companion object {
        const val MASK = 0x7L
        fun fromFlags(flags: Long) = entries.firstOrNull { it.flagValue == flags and MASK } ?: DEFAULT
    }
}

/** The manga's screen orientation, kept in bits 3-5 of its viewer flags. */
enum class OrientationType(val flagValue: Long, val label: StringResource, val requested: Int) {
    DEFAULT(0, MR.strings.label_default, -1), FREE(8, MR.strings.rotation_free, -1), PORTRAIT(16, MR.strings.rotation_portrait, 1),
    LANDSCAPE(24, MR.strings.rotation_landscape, 0), LOCKED_PORTRAIT(32, MR.strings.rotation_force_portrait, 1),
    LOCKED_LANDSCAPE(40, MR.strings.rotation_force_landscape, 0);

    companion object {
        const val MASK = 0x38L
        fun fromFlags(flags: Long) = entries.firstOrNull { it.flagValue == flags and MASK } ?: DEFAULT
    }
}
