/*
 * Robolectric tests for preference-backed properties, permission requesting, AES and RSA byte
 * mappers and an EditText validating delegate. The preference tests use one private
 * SharedPreferences file on the test application, writing and reading it back to check
 * persistence, defaults and removal. Permission requests run in an unconfined coroutine, so they
 * start at once and suspend until onRequestResult delivers an answer, letting the test complete
 * them synchronously. The crypto test seals and opens bytes with freshly generated keys, and the
 * last test drives both the input filters and the correctness emitter.
 */
package org.melvovio.android.base.utils.services

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.EditText
import java.security.*
import java.security.cert.Certificate
import javax.crypto.KeyGenerator
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.system.preferences.adapter.*
import org.melvovio.android.base.utils.permission.*
import org.melvovio.android.base.utils.preferences.*
import org.melvovio.android.base.utils.security.*
import org.melvovio.android.base.validating.*
import org.melvovio.base.data.property.map.Mapper
import org.melvovio.base.utils.validator.PairValidator
import org.melvovio.base.utils.validator.charsequence.CharsValidator
import org.melvovio.base.utils.validator.size.MaxSizeValidator
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseServicesStoreSecurityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("i15", Context.MODE_PRIVATE)

    /**
     * Holds an int stored under count with default 5, reachable both as an observable object and
     * as a delegated var.
     */
    private class Settings(preferences: android.content.SharedPreferences) {
        val countProperty = PreferencesIntProperty(preferences, "count", default = 5)
        var count by countProperty
    }

    private enum class Mode { light, dark }

    @Test
    fun preferencePropertiesPersistAndEmit() {
        val settings = Settings(prefs)
        val seen = ArrayList<Int>()
        settings.countProperty.observe { seen += it }
        settings.count = 7
        settings.count = 7
        // Observing emits the default 5 first; writing 7 twice emits only once, so an equal value
        // is not emitted again.
        assertEquals(listOf(5, 7), seen)
        // A fresh Settings over the same preferences reads 7, so the value was written through to
        // storage.
        assertEquals(7, Settings(prefs).count)
        val mode = PreferencesEnumProperty(prefs, "mode", Mode.values())
        // The enum is stored by name under the key given to the constructor, mode, not under the
        // property reference passed here.
        mode.setValue(null, Settings::count, Mode.dark)
        assertEquals("dark", prefs.getString("mode", null))
        prefs.edit().putString("mode", "sepia").commit()
        // An unknown stored name such as sepia reads back as light rather than failing.
        assertEquals(Mode.light, PreferencesEnumProperty(prefs, "mode", Mode.values()).value)
    }

    @Test
    fun adapterReadsMissingAsNullAndNullRemoves() {
        val adapter = SharedPreferencesAdapter.int
        // A key never written reads as null rather than zero, and writing null removes the key.
        assertNull(adapter.read(prefs, "n"))
        prefs.edit().also { adapter.write(it, "n", 3) }.commit()
        assertEquals(3, adapter.read(prefs, "n"))
        prefs.edit().also { adapter.write(it, "n", null) }.commit()
        assertFalse(prefs.contains("n"))
    }

    @Test
    fun propertyWithTwoKeysReadsTheReadKey() {
        val holder = object : Preferences { override val preferences = prefs }
        prefs.edit().putInt("old", 1).putInt("new", 2).commit()
        // With both keys present, read returns the value under old, 1, not the one under new.
        assertEquals(1, IntPreferenceProperty(holder, "old", holder, "new").read())
    }

    /**
     * Unconfined dispatch runs the request on the calling thread up to its first suspension, and
     * runCatching turns a refusal into a failed Result instead of a thrown exception.
     */
    private fun request(requester: PermissionsRequester, activity: Activity) =
        CoroutineScope(Dispatchers.Unconfined).async {
            runCatching { requester.requestPermission(Manifest.permission.CAMERA, { activity }) }
        }

    @Test
    fun simpleRequesterResumesOnResultAndCoordinatorTracksState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val requester = PermissionsRequester.simple(app)
        val granted = request(requester, activity)
        // Robolectric records the request code the activity was asked to use; passing it back with
        // a granted result resumes the suspended call.
        val code = shadowOf(activity).lastRequestedPermission.requestCode
        requester.onRequestResult(code, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(granted.getCompleted().isSuccess)
        // An interrupted request (no results) ends as a refusal instead of waiting forever.
        val interrupted = request(requester, activity)
        requester.onRequestResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        assertTrue(interrupted.getCompleted().exceptionOrNull() is OnPermissionDeniedForeverException)

        val coordinator = PermissionsRequester.coordinator(app, requester)
        val states = ArrayList<Boolean>()
        // The state emitter starts at false; granting through the shadow and then requesting makes
        // the coordinator emit true.
        coordinator.getPermissionState(Manifest.permission.CAMERA).observe { states += it }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // getCompleted throws while the deferred is unfinished, so this shows a granted permission
        // completes without any onRequestResult call.
        request(coordinator, activity).getCompleted().getOrThrow()
        assertEquals(listOf(false, true), states)
        assertTrue(coordinator.getCurrentPermissionState(Manifest.permission.CAMERA))
    }

    @Test
    fun aesAndRsaMappersRoundTrip() {
        val data = "secret value".toByteArray()
        val aes = Mapper.createAESEncryptor(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        // reverse encrypts and direct decrypts; the sealed bytes must differ from the input and
        // open back to it exactly.
        val sealed = aes.reverse(data)
        assertFalse(sealed.contentEquals(data))
        assertArrayEquals(data, aes.direct(sealed))
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // getPublicKey returns the generated public key for the key entry; the other members
        // return empty values or do nothing.
        val certificate = object : Certificate("X.509") {
            override fun getEncoded() = ByteArray(0)
            override fun verify(key: PublicKey) {}
            override fun verify(key: PublicKey, sigProvider: String) {}
            override fun toString() = "test certificate"
            override fun getPublicKey(): PublicKey = pair.public
        }
        val rsa = Mapper.createRSAEncryptor(KeyStore.PrivateKeyEntry(pair.private, arrayOf(certificate)))
        // Round trip through the RSA mapper, built from the pair's private key and the
        // certificate's public key.
        assertArrayEquals(data, rsa.direct(rsa.reverse(data)))
    }

    @Test
    fun validatingDelegateFiltersInputAndChecksText() {
        val text = MutableEmitter("12")
        // At most four characters, digits only, with the text emitter starting at 12 feeding the
        // correctness check.
        val delegate = EditTextValidatingDelegate(
            text = text.emitter,
            validator = PairValidator(MaxSizeValidator(4), CharsValidator(Char::isDigit)),
        )
        val edit = EditText(app).apply { filters = delegate.filters.toTypedArray() }
        // 12a345 is cut to four characters, 12a3, and the letter is dropped, leaving 123.
        edit.setText("12a345")
        assertEquals("123", edit.text.toString())
        val correct = ArrayList<Boolean>()
        delegate.isCorrect().observe { correct += it }
        text.setValue("12345")
        text.setValue("1x")
        text.setValue("4321")
        // The initial 12 passes; 12345 is too long, 1x has a non-digit, and 4321 passes again.
        assertEquals(listOf(true, false, false, true), correct)
    }

}
