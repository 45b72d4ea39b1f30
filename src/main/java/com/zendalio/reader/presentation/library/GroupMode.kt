package com.zendalio.reader.presentation.library

/** How the library groups its manga into tabs; [int] is the stored value. */
enum class GroupMode(val int: Int) {
    BY_DEFAULT(0),
    BY_SOURCE(1),
    UNGROUPED(2),
    ;

    companion object {
        fun of(int: Int) = entries.firstOrNull { it.int == int } ?: BY_DEFAULT
    }
}
