package org.melvovio.android.base.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * [BroadcastRegister] that registers receivers in [context]
 */
class ContextBroadcastRegister(
        private val context: Context
) : BroadcastRegister {

    /**
     * Registers receiver with given intent filter
     */
    override fun register(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) =
            context.registerReceiver(broadcastReceiver, intentFilter)
                    .let { }

    /**
     * Unregisters receiver
     */
    override fun unregister(broadcastReceiver: BroadcastReceiver) =
            context.unregisterReceiver(broadcastReceiver)
}
