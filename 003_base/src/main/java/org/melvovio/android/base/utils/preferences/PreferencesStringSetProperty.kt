/*
 * Keeps a set of strings under one key, and unlike the other properties here passes
 * useIdentityInEquals as true.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesStringSetProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Set<String> = emptySet(),
) : PreferencesProperty<Set<String>>(preferences, key, useIdentityInEquals = true) {

    /**
     * The set comes straight from getStringSet, whose contract says callers must not modify the
     * returned instance.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): Set<String> =
        container
            .getStringSet(key, null)
            ?: default

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: Set<String>
    ) {
        // putStringSet is given the caller's set as it is, with no copy made first.
        editor.putStringSet(key, value)
    }

}
