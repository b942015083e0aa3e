/*
 * Exposes the SharedPreferences instance that the property extensions read and write.
 */
package org.melvovio.android.base.utils.preferences

import android.content.SharedPreferences

interface Preferences {

    val preferences: SharedPreferences
}
