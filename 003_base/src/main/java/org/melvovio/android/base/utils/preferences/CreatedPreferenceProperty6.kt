/*
 * Stores a value of type T through supplied preference accessors as a nullable property; a write
 * shows up in read when both sides refer to the same store and key.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences
import org.melvovio.base.data.property.Property

internal class CreatedPreferenceProperty6<T>(
    private val readPreferences: Preferences,
    private val readKey: String,
    private val readFunction: SharedPreferences.(key: String) -> T?,
    private val writePreferences: Preferences,
    private val writeFunction: SharedPreferences.Editor.(key: String, value: T) -> SharedPreferences.Editor,
    private val writeKey: String,
) : Property<T?> {

    override fun read(): T? = if (!readPreferences.preferences.contains(readKey)) null
    else readPreferences.preferences.readFunction(readKey)

    override fun write(value: T?) {
        val editor = writePreferences.preferences.edit()
        editor.apply {
            if (value != null) writeFunction(writeKey, value)
            else remove(writeKey)
        }
        // Queues the edits asynchronously through SharedPreferences.Editor.apply(), which is
        // distinct from the scope-function apply above.
        editor.apply()
    }
}
