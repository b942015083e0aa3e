/*
 * Keeps any type T as one string under a key, with a Factory doing the conversion both ways. Reads
 * pass the stored string to restore, and writes store whatever save returns.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesCustomProperty<T>(
    preferences: SharedPreferences,
    key: String,
    private val factory: Factory<T>,
) : PreferencesProperty<T>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false,
) {

    /**
     * A missing key reaches restore as null, so restore must produce a value from null itself,
     * because no default exists here.
     */
    override fun readValue(container: SharedPreferences, key: String): T =
        container
            .getString(key, null)
            .let(factory::restore)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: T
    ) {
        // If save returns null, putString with null removes the key, so the next read hands null
        // to restore.
        editor.putString(key, factory.save(value))
    }

    interface Factory<T> {

        fun save(value: T): String?

        fun restore(string: String?): T

    }
}
