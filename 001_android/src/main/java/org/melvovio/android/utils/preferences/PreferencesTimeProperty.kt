/*
 * Persists a Time as the Long taken from its value field, so it is stored in the same format as a
 * Long preference.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences
import org.melvovio.base.data.Time

class PreferencesTimeProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Time = Time.ZERO
) : PreferencesProperty<Time>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * A missing key gives defaultValue.value, wrapped again, so the result carries the default's
     * value.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Time = Time(value = container.getLong(key, defaultValue.value))

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Time
    ) {
        editor.putLong(key, value.value)
    }
}
