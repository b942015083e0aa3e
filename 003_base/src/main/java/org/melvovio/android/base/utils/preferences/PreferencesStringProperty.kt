/*
 * Keeps a String under a single preferences key, falling back to a default, the empty string
 * unless given, when nothing is stored.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesStringProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: String = "",
) : PreferencesProperty<String>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false
) {

    /**
     * Asks for null as the fallback and then swaps in default, so a missing key always ends up as
     * default and never as null.
     */
    override fun readValue(container: SharedPreferences, key: String): String =
        container.getString(key, null) ?: default

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: String
    ) {
        editor.putString(key, value)
    }

}
