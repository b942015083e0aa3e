/*
 * Base for groups of settings: each subclass gives a category prefix and builds typed properties
 * through the protected factories, which all share one private SharedPreferences file and prefix
 * every key. Two managers with different prefixes can reuse the same suffix without clashing,
 * while the same prefix and suffix in two places point to one stored entry.
 */
package org.melvovio.android.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import org.melvovio.android.utils.ContextConnector
import org.melvovio.base.data.Time

abstract class PreferencesManager(
    private val categoryPrefix: String
) {

    /**
     * Joins prefix and suffix with an underscore, so prefix "audio" and suffix "volume" give the
     * stored key "audio_volume".
     */
    private fun getKey(suffix: String): String = "${categoryPrefix}_$suffix"

    companion object {

        /**
         * Opened once for all managers through ContextConnector, in private mode, under the file
         * name "PREFERENCES".
         */
        private val preferences: SharedPreferences =
            ContextConnector().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
    }

    /**
     * Each factory returns a new property object meant to be used as a delegate, as in var level
     * by newIntProperty("level").
     */
    protected fun newIntProperty(
        key: String,
        defaultValue: Int = 0
    ) = PreferencesIntProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newStringProperty(
        key: String,
        defaultValue: String = ""
    ) = PreferencesStringProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newStringSetProperty(
        key: String,
        defaultValue: Set<String> = setOf()
    ) = PreferencesStringSetProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newLongProperty(
        key: String,
        defaultValue: Long = 0
    ) = PreferencesLongProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newFloatProperty(
        key: String,
        defaultValue: Float = 0f
    ) = PreferencesFloatProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newBooleanProperty(
        key: String,
        defaultValue: Boolean = false
    ) = PreferencesBooleanProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    protected fun newTimeValueProperty(
        key: String,
        defaultValue: Time = Time.ZERO
    ) = PreferencesTimeProperty(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue
    )

    /**
     * Stores any type as a String by way of the two converters, which must round-trip a value so
     * that reading it back yields an equal one.
     */
    protected fun <T : Any> newPackToStringProperty(
        key: String,
        defaultValue: T,
        valueToStringConverter: (T) -> String,
        stringToValueConverter: (String) -> T
    ) = PreferencesPackToStringProperty.create(
        preferences = preferences,
        key = getKey(key),
        defaultValue = defaultValue,
        valueToStringConverter = valueToStringConverter,
        stringToValueConverter = stringToValueConverter
    )

}
