package com.zendalio.reader.core.common.preference

/** A filter that is off, keeps what matches, or keeps what doesn't. */
enum class TriState {
    DISABLED,
    ENABLED_IS,
    ENABLED_NOT,
}
