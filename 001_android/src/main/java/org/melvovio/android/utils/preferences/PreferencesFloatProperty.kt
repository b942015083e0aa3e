package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesFloatProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Float = 0f
) : PreferencesProperty<Float>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * A missing key yields defaultValue; if a value of another type is stored under this key,
     * getFloat throws ClassCastException.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Float = container.getFloat(key, defaultValue)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Float
    ) {
        editor.putFloat(key, value)
    }
}
