/*
 * Keeps an Int under a single preferences key, reading it with getInt and writing it with putInt
 * on the supplied editor.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesIntProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Int = 0,
) : PreferencesProperty<Int>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false
) {

    /**
     * An absent key yields default, 0 unless overridden; a key holding another type, such as a
     * Long, throws ClassCastException.
     */
    override fun readValue(container: SharedPreferences, key: String): Int =
        container.getInt(key, default)

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Int) {
        editor.putInt(key, value)
    }

}
