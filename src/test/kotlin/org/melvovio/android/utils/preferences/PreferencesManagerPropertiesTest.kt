/*
 * Declares a preferences class with one property of each kind. The test checks that writes land in
 * the shared PREFERENCES file under keys made of the manager name, an underscore and the property
 * key, and that a fresh instance reads every value back. ContextConnector is initialised with the
 * application before any manager is created.
 */
package org.melvovio.android.utils.preferences

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.ContextConnector
import org.melvovio.base.data.Time
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerPropertiesTest {

    class PlayerPreferences : PreferencesManager("player") {
        /**
         * The property object is kept as a field so that the test can observe it; volume delegates
         * to that same object for reads and writes.
         */
        val volumeProperty = newIntProperty("volume", defaultValue = 5)
        var volume by volumeProperty
        var name by newStringProperty("name")
        var tags by newStringSetProperty("tags")
        var seed by newLongProperty("seed")
        var speed by newFloatProperty("speed", defaultValue = 1f)
        var muted by newBooleanProperty("muted")
        var played by newTimeValueProperty("played")
        /**
         * The pair is stored as text such as 3x4 and split back on x; 1 to 1 is returned while
         * nothing is stored.
         */
        var size by newPackToStringProperty(
            key = "size",
            defaultValue = 1 to 1,
            valueToStringConverter = { "${it.first}x${it.second}" },
            stringToValueConverter = { it.split("x").let { (w, h) -> w.toInt() to h.toInt() } },
        )
    }

    @Test
    fun propertiesStoreUnderPrefixReadBackAndEmitChanges() {
        val app = RuntimeEnvironment.getApplication().also(ContextConnector::init)
        val preferences = PlayerPreferences()
        val emitted = ArrayList<Int>()
        preferences.volumeProperty.observe { emitted += it }

        preferences.volume = 7
        preferences.volume = 7
        preferences.name = "Ann"
        preferences.tags = setOf("a", "b")
        preferences.seed = 42L
        preferences.speed = 1.5f
        preferences.muted = true
        preferences.played = Time(value = 9000)
        preferences.size = 3 to 4

        // Observing emits the current 5 at once; writing 7 twice adds only one 7, so an equal
        // value is not emitted again.
        assertEquals(listOf(5, 7), emitted)
        val stored = app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        assertEquals(7, stored.getInt("player_volume", 0))
        assertEquals("3x4", stored.getString("player_size", null))
        assertEquals(9000L, stored.getLong("player_played", 0))

        // A new instance must get its values from storage, not from the first instance's memory.
        val reread = PlayerPreferences()
        assertEquals(
            listOf(7, "Ann", setOf("a", "b"), 42L, 1.5f, true, Time(value = 9000), 3 to 4),
            with(reread) { listOf(volume, name, tags, seed, speed, muted, played, size) },
        )
    }
}
