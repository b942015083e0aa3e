/*
 * Backs one preference key as a property delegate and an AlwaysEmitter; subclasses supply only
 * readValue and writeValue, while this class caches reads and passes each stored change to call.
 */
package org.melvovio.android.utils.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.melvovio.base.data.Mutable
import org.melvovio.base.data.cached.auto.auto
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

abstract class PreferencesProperty<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    protected val defaultValue: T,
    private val mutableType: Boolean
) : ReadWriteProperty<Any?, T>, AlwaysEmitter<T>() {

    /**
     * Kept in Mutable so that setValue can swap in a wrapper that returns the assigned value
     * without rereading storage.
     */
    private val valueGetter = Mutable(
        cached<T>().auto { readValue(preferences, key) ?: defaultValue }
    )

    override val value: T
        get() = valueGetter.mutable()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            // Equal values are skipped only when mutableType is false.
            if (!mutableType && value == this.value) {
                return
            }
            valueGetter.mutable = cached<T>().auto { value }
            val editor = preferences.edit()
            writeValue(editor, key, value)
            editor.apply()
        }
        // Runs outside the lock, after the cache already holds the value.
        call(value)
    }

    abstract fun readValue(container: SharedPreferences, key: String): T?

    abstract fun writeValue(editor: SharedPreferences.Editor, key: String, value: T)

}
