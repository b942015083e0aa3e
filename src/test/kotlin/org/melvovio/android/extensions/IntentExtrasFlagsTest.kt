/*
 * Robolectric tests of intent builders and extension helpers: factories that set action and data,
 * extras stored according to each value's runtime type, and flag helpers. The apply and add
 * prefixes OR a flag into the intent, while the set prefix replaces the whole flag field.
 */
package org.melvovio.android.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.IntentFabric
import org.melvovio.android.utils.IntentFactory
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentExtrasFlagsTest {

    private val uri = Uri.parse("tel:123")

    @Test
    fun factoriesBuildIntentForAction() {
        // The configure lambda receives the built intent and can add extras to it.
        val custom = IntentFabric.createActionIntent("org.example.ACTION", uri) { it.putExtra("k", 1L) }
        assertEquals("org.example.ACTION", custom.action)
        assertEquals(uri, custom.data)
        assertEquals(1L, custom.getLongExtra("k", 0L))
        assertEquals(Intent.ACTION_DIAL, IntentFabric.createDialIntent(uri).action)
        val install = IntentFactory.createPackageInstallIntent()
        assertEquals("android.intent.action.PACKAGE_INSTALL", install.action)
        // A factory with no data argument leaves data null.
        assertNull(install.data)
        assertEquals(Intent.ACTION_BOOT_COMPLETED, IntentFactory.createBootCompletedIntent().action)
    }

    @Test
    fun extrasAreStoredByValueType() {
        // The first lambda configures the intent made by the second, here adding the new-task
        // flag.
        val intent = createIntent({ applyNewTaskFlag() }) { Intent("a") }.applyExtras(
            "s" to "text",
            "i" to 3,
            "ints" to intArrayOf(1, 2),
            "names" to arrayListOf("a", "b"),
        )
        assertEquals("text", intent.getStringExtra("s"))
        assertEquals(3, intent.getIntExtra("i", 0))
        // Each value type goes to its own putExtra overload, so int arrays and string lists read
        // back through their typed getters.
        assertEquals(listOf(1, 2), intent.getIntArrayExtra("ints")!!.toList())
        assertEquals(arrayListOf("a", "b"), intent.getStringArrayListExtra("names"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)

        // Integer lists and Parcelable lists are each stored as their own list kind.
        val other = Intent().setExtras("numbers" to arrayListOf(4, 5), "bundles" to arrayListOf(Bundle()))
        assertEquals(arrayListOf(4, 5), other.getIntegerArrayListExtra("numbers"))
        assertEquals(1, other.getParcelableArrayListExtra<Bundle>("bundles")!!.size)
    }

    @Test
    fun unsupportedExtraTypeThrows() {
        // A value type with no matching overload is rejected with IllegalArgumentException by both
        // the apply and the set form.
        assertThrows(IllegalArgumentException::class.java) { Intent().applyExtra("k", Any()) }
        assertThrows(IllegalArgumentException::class.java) { Intent().setExtra("k", Any()) }
    }

    @Test
    fun addAndApplyFlagsAccumulateWhileSetFlagsReplace() {
        val intent = Intent().applyClearTopFlag().applySingleTopFlag()
        intent.addNoHistoryFlag()
        assertEquals(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY,
            intent.flags,
        )
        // set replaces every earlier flag, leaving only retain-in-recents.
        intent.setRetainInRecentsFlag()
        assertEquals(Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS, intent.flags)
    }
}
