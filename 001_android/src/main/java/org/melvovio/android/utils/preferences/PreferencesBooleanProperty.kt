package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesBooleanProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean = false
) : PreferencesProperty<Boolean>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * A missing key yields defaultValue; if a value of another type is stored under this key,
     * getBoolean throws ClassCastException.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Boolean = container.getBoolean(key, defaultValue)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Boolean
    ) {
        editor.putBoolean(key, value)
    }
}
