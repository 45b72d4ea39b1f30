/*
 * Each getter returns an AndroidPreference holding the key, the default and typed read and write
 * lambdas. The handle touches the file only when one of its methods runs. Writes go through apply,
 * and changes turns the change listener into a flow.
 */
package com.zendalio.reader.core.common.preference

import android.content.Context
import android.content.SharedPreferences
import com.zendalio.reader.AppLambda0
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * PreferenceStore over the app's default SharedPreferences file.
 */
class AndroidPreferenceStore(context: Context) : PreferenceStore {

    /**
     * packageName plus "_preferences" is the platform's default preferences file name, so values
     * here are shared with code that opens that file.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun getString(key: String, defaultValue: String): Preference<String> =
        AndroidPreference(preferences, key, defaultValue, { getString(key, defaultValue)!! }, { putString(key, it) })

    override fun getInt(key: String, defaultValue: Int): Preference<Int> =
        AndroidPreference(preferences, key, defaultValue, { getInt(key, defaultValue) }, { putInt(key, it) })

    override fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
        AndroidPreference(preferences, key, defaultValue, { getBoolean(key, defaultValue) }, { putBoolean(key, it) })

    override fun getLong(key: String, defaultValue: Long): Preference<Long> =
        AndroidPreference(preferences, key, defaultValue, { getLong(key, defaultValue) }, { putLong(key, it) })

    /**
     * toSet copies the set, because the instance SharedPreferences returns must not be modified.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Preference<Set<String>> =
        AndroidPreference(preferences, key, defaultValue, { getStringSet(key, defaultValue)!!.toSet() }, { putStringSet(key, it) })
}

private class AndroidPreference<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val read: SharedPreferences.() -> T,
    private val write: SharedPreferences.Editor.(T) -> Unit,
) : Preference<T> {
    override fun key() = key
    override fun get(): T = if (preferences.contains(key)) preferences.read() else defaultValue
    override fun set(value: T) = preferences.edit().apply { write(value) }.apply()
    override fun isSet() = preferences.contains(key)
    override fun defaultValue() = defaultValue
    override fun delete() = preferences.edit().remove(key).apply()

    /**
     * Emits the current value first, then calls get() after each change to this key. After delete
     * the listener fires for the key, and the default is emitted.
     */
    override fun changes(): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(get())
        }
        trySend(get())
        // SharedPreferences holds its listeners weakly; awaitClose's block keeps a reference to
        // this one, so it stays reachable while the flow is collected.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Runs when the collector stops, handed the preferences and the listener.
        awaitClose { AppLambda0(9, preferences, listener).invoke() }
    }
}
