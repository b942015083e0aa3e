/*
 * Stores one Set<String> preference; mutableType is true, so every assignment is written and
 * reaches call even when the new set equals the cached one.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

class PreferencesStringSetProperty(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Set<String> = setOf()
) : PreferencesProperty<Set<String>>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = true
) {

    /**
     * A missing key yields defaultValue.
     */
    override fun readValue(container: SharedPreferences, key: String): Set<String> =
        container.getStringSet(key, defaultValue)!!

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Set<String>) {
        editor.putStringSet(key, value)
    }
}
