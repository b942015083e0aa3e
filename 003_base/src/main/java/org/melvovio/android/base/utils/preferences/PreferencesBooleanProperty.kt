/*
 * Keeps a Boolean under a single preferences key, reading it with getBoolean and writing it with
 * putBoolean on the editor passed in.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesBooleanProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Boolean = false,
) : PreferencesProperty<Boolean>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false
) {

    /**
     * An absent key yields default; a key already holding another type makes getBoolean throw
     * ClassCastException.
     */
    override fun readValue(container: SharedPreferences, key: String): Boolean =
        container.getBoolean(key, default)

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Boolean) {
        editor.putBoolean(key, value)
    }

}
