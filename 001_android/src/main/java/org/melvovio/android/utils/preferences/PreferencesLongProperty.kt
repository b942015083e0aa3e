/*
 * Stores one Long preference for PreferencesProperty; because mutableType is false, assigning a
 * value equal to the current one writes nothing.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesLongProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long = 0
) : PreferencesProperty<Long>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * A missing key yields defaultValue, which is 0 unless the caller passes another.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Long = container.getLong(key, defaultValue)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Long
    ) {
        editor.putLong(key, value)
    }
}
