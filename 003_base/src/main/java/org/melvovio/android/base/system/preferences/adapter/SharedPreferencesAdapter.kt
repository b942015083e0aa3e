package org.melvovio.android.base.system.preferences.adapter

import android.content.SharedPreferences

/**
 * Reads a value of one type from SharedPreferences and writes it through an editor; null stands for
 * a missing key.
 */
class SharedPreferencesAdapter<T>(
    val read: (preferences: SharedPreferences, key: String) -> T?,
    val write: (editor: SharedPreferences.Editor, key: String, value: T?) -> Unit,
) {

    companion object

}
