/*
 * Keeps a Long under a single preferences key, reading it with getLong and writing it with putLong
 * on the supplied editor.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesLongProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Long = 0,
) : PreferencesProperty<Long>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false,
) {

    /**
     * An absent key yields default, 0 unless overridden; a key stored as an Int throws
     * ClassCastException instead of widening.
     */
    override fun readValue(container: SharedPreferences, key: String): Long =
        container.getLong(key, default)

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Long) {
        editor.putLong(key, value)
    }

}
