/*
 * Builds SharedPreferencesAdapter values for int, long, float, boolean, String and string-set
 * preferences. The create extension turns a pair of non-null read and write lambdas into an
 * adapter where a missing key reads as null and a null write removes the key. Each typed adapter
 * is built once as a private top-level value and returned by a companion extension property.
 */
package org.melvovio.android.base.system.preferences.adapter

import android.content.SharedPreferences
import org.melvovio.base.extensions.sureNotNull

/**
 * Wraps non-null accessors: a missing key is read as null, and writing null removes the key.
 */
fun <T> SharedPreferencesAdapter.Companion.create(
    read: (preferences: SharedPreferences, key: String) -> T,
    write: (editor: SharedPreferences.Editor, key: String, value: T) -> Unit
): SharedPreferencesAdapter<T> = SharedPreferencesAdapter(
    { preferences: SharedPreferences, key: String ->
        if (preferences.contains(key)) {
            // This runs only after contains(key) is true, so the getters' fallback values (0, 0L,
            // 0f, false, null) are not what a missing key yields; for example, an absent "count"
            // reads as null, not 0.
            read(preferences, key)
        } else {
            null
        }
    },
    { editor: SharedPreferences.Editor, key: String, valueOrNull: T? ->
        if (valueOrNull != null) {
            write(editor, key, valueOrNull)
        } else {
            // A null value deletes the entry instead of storing a default, so a later read sees
            // the key as absent and returns null.
            editor.remove(key)
        }
        // The if/else yields the editor's return value, so an explicit Unit is needed to match the
        // write lambda's Unit result.
        Unit
    }
)

val SharedPreferencesAdapter.Companion.int: SharedPreferencesAdapter<Int>
    get() = intSharedPreferencesAdapter

/**
 * A key holding another type, such as a String, makes getInt throw ClassCastException instead of
 * falling back to 0.
 */
private val intSharedPreferencesAdapter: SharedPreferencesAdapter<Int> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getInt(key, 0) },
    write = { editor, key, value -> editor.putInt(key, value) }
)

val SharedPreferencesAdapter.Companion.long: SharedPreferencesAdapter<Long>
    get() = longSharedPreferencesAdapter

private val longSharedPreferencesAdapter: SharedPreferencesAdapter<Long> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getLong(key, 0L) },
    write = { editor, key, value -> editor.putLong(key, value) }
)

val SharedPreferencesAdapter.Companion.float: SharedPreferencesAdapter<Float>
    get() = floatSharedPreferencesAdapter

private val floatSharedPreferencesAdapter: SharedPreferencesAdapter<Float> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getFloat(key, 0f) },
    write = { editor, key, value -> editor.putFloat(key, value) }
)

val SharedPreferencesAdapter.Companion.boolean: SharedPreferencesAdapter<Boolean>
    get() = booleanSharedPreferencesAdapter

private val booleanSharedPreferencesAdapter: SharedPreferencesAdapter<Boolean> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getBoolean(key, false) },
    write = { editor, key, value -> editor.putBoolean(key, value) }
)

val SharedPreferencesAdapter.Companion.string: SharedPreferencesAdapter<String>
    get() = stringSharedPreferencesAdapter

/**
 * The null fallback is not reached for a missing key, because the wrapping read checks
 * contains(key) first.
 */
private val stringSharedPreferencesAdapter: SharedPreferencesAdapter<String> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getString(key, null).sureNotNull() },
    write = { editor, key, value -> editor.putString(key, value) }
)

val SharedPreferencesAdapter.Companion.stringSet: SharedPreferencesAdapter<Set<String>>
    get() = stringSetSharedPreferencesAdapter

private val stringSetSharedPreferencesAdapter: SharedPreferencesAdapter<Set<String>> = SharedPreferencesAdapter.create(
    read = { preferences, key -> preferences.getStringSet(key, null).sureNotNull() },
    write = { editor, key, value -> editor.putStringSet(key, value) }
)
