/*
 * Keeps a Time as the Long in its value field, building a new Time from that Long on every read.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences
import org.melvovio.base.data.Time

class PreferencesTimeProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Time = Time.zero,
) : PreferencesProperty<Time>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false
) {

    /**
     * A missing key gives Time(default.value), a fresh instance rebuilt from the default's Long
     * and not the default object itself.
     */
    override fun readValue(container: SharedPreferences, key: String): Time =
        Time(container.getLong(key, default.value))

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Time) {
        editor.putLong(key, value.value)
    }

}
