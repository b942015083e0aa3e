package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

/**
 * A value stored in [preferences] under [key], usable as a delegate and as an emitter of the value.
 * The value is read once, then kept in memory; a set writes it and pushes it to observers.
 */
abstract class PreferencesProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val useIdentityInEquals: Boolean,
) : ReadWriteProperty<Any?, T>, AlwaysEmitter<T>() {

    private var isRead = false
    private var cached: Any? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() = synchronized(this) {
            if (!isRead) {
                cached = readValue(preferences, key)
                isRead = true
            }
            cached as T
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            // An equal value is neither rewritten nor announced; with useIdentityInEquals only the
            // same instance counts as equal.
            val current = this.value
            val same = if (useIdentityInEquals) current === value else current == value
            if (same) return
            cached = value
            val editor = preferences.edit()
            writeValue(editor, key, value)
            editor.apply()
        }
        onChanged()
    }

    abstract fun readValue(container: SharedPreferences, key: String): T

    abstract fun writeValue(editor: SharedPreferences.Editor, key: String, value: T)

}
