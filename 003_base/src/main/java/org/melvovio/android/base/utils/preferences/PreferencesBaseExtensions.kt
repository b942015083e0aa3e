/*
 * Turns one SharedPreferences key into a nullable Property, leaving type-specific reading and
 * writing to the caller's lambdas. Reads give null unless the key exists, and writes open an
 * editor and save it with apply().
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences
import org.melvovio.base.data.property.Property
import org.melvovio.base.data.property.cache

inline fun <T : Any> Preferences.rawProperty(
    key: String,
    crossinline read: (SharedPreferences, String) -> T,
    crossinline write: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
    cache: Boolean
): Property<T?> = object : Property<T?> {

    // A missing key reads as null
    override fun read(): T? =
        if (preferences.contains(key)) read.invoke(preferences, key) else null

    // Writing null removes the key
    override fun write(value: T?) {
        preferences.edit().apply {
            if (value != null) write.invoke(this, key, value) else remove(key)
        }.apply()
    }

}.let<_, Property<T?>> {
    // The property goes through cache() only when cache is true; otherwise it is returned as
    // built.
    if (cache) {
        it.cache()
    } else {
        it
    }
}
