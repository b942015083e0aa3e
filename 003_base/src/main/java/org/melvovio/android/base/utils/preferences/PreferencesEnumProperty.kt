/*
 * Stores an enum constant by its declared name, passing the variant array and default up to
 * PreferencesVariantsProperty.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

/**
 * The default expression reads variants[0] only when no default is given, so an empty array then
 * throws at construction.
 */
class PreferencesEnumProperty<E : Enum<E>>(
    preferences: SharedPreferences,
    key: String,
    variants: Array<E>,
    default: E = variants[0],
) : PreferencesVariantsProperty<E>(
    preferences = preferences,
    key = key,
    variants = variants,
    default = default
) {

    override fun E.extractName(): String =
        name

}
