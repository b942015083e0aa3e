/*
 * Keeps a long preference as a nullable property, writing through an editor committed
 * asynchronously and removing the key on null.
 */
package org.melvovio.android.base.utils.preferences

import org.melvovio.base.data.property.Property

internal class LongPreferenceProperty(
    private val readPreferences: Preferences,
    private val readKey: String,
    private val writePreferences: Preferences,
    private var writeKey: String,
) : Property<Long?> {

    /**
     * Checks contains first so that a missing key gives null rather than 0L.
     */
    override fun read(): Long? = if (!readPreferences.preferences.contains(readKey)) null
    else readPreferences.preferences.getLong(readKey, 0)

    override fun write(value: Long?) {
        val editor = writePreferences.preferences.edit()
        editor.apply {
            if (value != null) putLong(writeKey, value)
            else remove(writeKey)
        }
        editor.apply()
    }
}
