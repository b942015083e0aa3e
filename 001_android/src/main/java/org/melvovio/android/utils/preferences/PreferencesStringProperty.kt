/*
 * Stores one String preference for PreferencesProperty, mapping reads to getString and writes to
 * putString; an equal value is not rewritten.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesStringProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String = ""
) : PreferencesProperty<String>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * getString returns defaultValue for a missing key; the !! asserts that the result is
     * non-null.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): String = container.getString(key, defaultValue)!!

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: String
    ) {
        editor.putString(key, value)
    }
}
