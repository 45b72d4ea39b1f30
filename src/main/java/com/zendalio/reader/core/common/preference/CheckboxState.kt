package com.zendalio.reader.core.common.preference

/** The state of a checkbox row; a filter's checkbox has three. */
sealed interface CheckboxState {

    /** A filter that is off, keeps what matches, or keeps what doesn't. */
    enum class TriState : CheckboxState {
        DISABLED,
        ENABLED_IS,
        ENABLED_NOT,
    }
}
