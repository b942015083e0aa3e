/*
 * Stores one Int preference for PreferencesProperty, which owns caching, the equal-value check and
 * calls to listeners; this class only maps reads to getInt and writes to putInt.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesIntProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int = 0
) : PreferencesProperty<Int>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * getInt returns defaultValue when the key has never been written.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Int = container.getInt(key, defaultValue)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Int
    ) {
        editor.putInt(key, value)
    }
}
