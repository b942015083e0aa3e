/*
 * Implements the registerer by delegating directly to a Context's receiver registration calls.
 */
package org.melvovio.android.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

class ContextBroadcastRegisterer(
    private val context: Context
) : BroadcastRegisterer {

    override fun register(
        broadcastReceiver: BroadcastReceiver,
        intentFilter: IntentFilter
    ) {
        // The two-argument overload is used, so no permission, handler or export flags are passed.
        context.registerReceiver(
            broadcastReceiver,
            intentFilter
        )
    }

    /**
     * Android throws IllegalArgumentException if this receiver is not registered on this Context.
     */
    override fun unregister(broadcastReceiver: BroadcastReceiver) = context.unregisterReceiver(broadcastReceiver)
}
