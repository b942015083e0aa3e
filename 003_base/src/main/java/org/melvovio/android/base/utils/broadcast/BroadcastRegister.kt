package org.melvovio.android.base.utils.broadcast

import android.content.BroadcastReceiver
import android.content.IntentFilter

/**
 * Register for [BroadcastReceiver]
 */
interface BroadcastRegister {

    /**
     * Registers receiver with given intent filter
     */
    fun register(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter)

    /**
     * Unregisters receiver
     */
    fun unregister(broadcastReceiver: BroadcastReceiver)

    /**
     * Empty companion lets factories such as context be added as extensions.
     */
    companion object
}
