package com.zendalio.reader.core.common.preference

import kotlinx.coroutines.flow.Flow

/**
 * Typed preferences by key. Each getter returns a handle; nothing is read until the handle is.
 */
interface PreferenceStore {
    fun getString(key: String, defaultValue: String = ""): Preference<String>
    fun getInt(key: String, defaultValue: Int = 0): Preference<Int>
    fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean>
    fun getLong(key: String, defaultValue: Long = 0): Preference<Long>
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Preference<Set<String>>
}

interface Preference<T> {
    fun key(): String
    fun get(): T
    fun set(value: T)
    fun isSet(): Boolean
    fun defaultValue(): T

    /** Removes the stored value, so the default applies again. */
    fun delete()

    /** Emits the current value, then each new one. */
    fun changes(): Flow<T>
}
