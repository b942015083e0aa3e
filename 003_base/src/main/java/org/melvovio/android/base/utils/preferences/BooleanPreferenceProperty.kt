/*
 * Maps a boolean preference to a nullable property; reads and writes may target different stores
 * and keys, and null means the key is absent.
 */
package org.melvovio.android.base.utils.preferences

import org.melvovio.base.data.property.Property

internal class BooleanPreferenceProperty(
    private val readPreferences: Preferences,
    private val readKey: String,
    private val writePreferences: Preferences,
    private var writeKey: String,
) : Property<Boolean?> {

    /**
     * The contains check separates a missing key, which reads as null, from a stored false.
     */
    override fun read(): Boolean? =
        if (!readPreferences.preferences.contains(readKey)) null
        else readPreferences.preferences.getBoolean(readKey, false)

    override fun write(value: Boolean?) {
        val editor = writePreferences.preferences.edit()
        editor.apply {
            if (value != null) putBoolean(writeKey, value)
            else remove(writeKey)
        }
        editor.apply()
    }
}
