package com.zendalio.reader.core.common.preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

/** This preference read and written as another type. */
fun <T, R> Preference<T>.map(read: (T) -> R, write: (R) -> T): Preference<R> = object : Preference<R> {
    override fun key() = this@map.key()
    override fun get() = read(this@map.get())
    override fun set(value: R) = this@map.set(write(value))
    override fun isSet() = this@map.isSet()
    override fun defaultValue() = read(this@map.defaultValue())
    override fun delete() = this@map.delete()
    override fun changes() = this@map.changes().map(read)
}
