package com.zendalio.reader.domain.library.model

/** The order of a library group, stored as flags: the type's index, then the direction's bit. */
data class LibrarySort(val type: Type, val direction: Direction) {

    val flags: Long get() = (type.ordinal.toLong() shl 1) or direction.ordinal.toLong()

    enum class Type { Alphabetical, LastUpdate, DateAdded }

    enum class Direction { Ascending, Descending }

    companion object {
        fun valueOf(flags: Long) = LibrarySort(
            Type.entries.getOrElse((flags shr 1).toInt()) { Type.Alphabetical },
            Direction.entries[(flags and 1).toInt()],
        )
    }
}
