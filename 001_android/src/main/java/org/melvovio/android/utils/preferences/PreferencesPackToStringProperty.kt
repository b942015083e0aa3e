package org.melvovio.android.utils.preferences

import android.content.SharedPreferences

/**
 * Stores a value of any type as the String that valueToStringConverter makes of it, and reads it
 * back through stringToValueConverter.
 */
class PreferencesPackToStringProperty<T : Any> private constructor(
    preferences: SharedPreferences,
    key: String,
    defaultValue: T,
    private val valueToStringConverter: (T) -> String,
    private val stringToValueConverter: (String) -> T
) : PreferencesProperty<T>(
    preferences = preferences,
    key = key,
    defaultValue = defaultValue,
    mutableType = false
) {

    /**
     * A missing key gives null, so the base class falls back to defaultValue without converting.
     */
    override fun readValue(
        container: SharedPreferences,
        key: String
    ): T? = container.getString(key, null)?.let(stringToValueConverter)

    override fun writeValue(
        editor: SharedPreferences.Editor,
        key: String,
        value: T
    ) {
        editor.putString(key, valueToStringConverter(value))
    }

    companion object {

        fun <T : Any> create(
            preferences: SharedPreferences,
            key: String,
            defaultValue: T,
            valueToStringConverter: (T) -> String,
            stringToValueConverter: (String) -> T
        ) = PreferencesPackToStringProperty(
            preferences = preferences,
            key = key,
            defaultValue = defaultValue,
            valueToStringConverter = valueToStringConverter,
            stringToValueConverter = stringToValueConverter
        )
    }
}
