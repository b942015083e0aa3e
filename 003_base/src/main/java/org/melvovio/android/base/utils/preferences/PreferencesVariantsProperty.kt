/*
 * Persists one value picked from a fixed set as a string: writeValue stores the variant's name and
 * readValue looks that name up among the variants. Caching, the equality check before writing and
 * the change notice all come from PreferencesProperty.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

/**
 * Stores one of [variants] by its name; a missing or unknown name reads as [default].
 */
abstract class PreferencesVariantsProperty<E>(
    preferences: SharedPreferences,
    key: String,
    private val variants: Array<E>,
    private val default: E,
) : PreferencesProperty<E>(
    preferences = preferences,
    key = key,
    useIdentityInEquals = false,
) {

    abstract fun E.extractName(): String

    override fun readValue(container: SharedPreferences, key: String): E {
        val name = container.getString(key, null) ?: return default
        // Searches the variants in array order, so if two variants share a name, the earlier one
        // is read back.
        return variants.firstOrNull { variant -> variant.extractName() == name } ?: default
    }

    override fun writeValue(editor: SharedPreferences.Editor, key: String, value: E) {
        editor.putString(key, value.extractName())
    }

}
