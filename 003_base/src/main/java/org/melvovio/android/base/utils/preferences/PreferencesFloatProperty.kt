/*
 * Keeps a Float under a single preferences key, reading it with getFloat and writing it with
 * putFloat on the supplied editor.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

class PreferencesFloatProperty(
    preferences: SharedPreferences,
    key: String,
    private val default: Float = 0f,
) : PreferencesProperty<Float>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false,
) {

    /**
     * An absent key yields default, 0f unless another value is given; a key holding another type
     * throws ClassCastException.
     */
    override fun readValue(container: SharedPreferences, key: String): Float =
        container.getFloat(key, default)

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: Float) {
        editor.putFloat(key, value)
    }

}
