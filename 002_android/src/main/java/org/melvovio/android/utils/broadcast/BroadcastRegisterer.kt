/*
 * Abstracts how a receiver is attached to and detached from broadcasts matching a filter.
 */
package org.melvovio.android.utils.broadcast

import android.content.BroadcastReceiver
import android.content.IntentFilter

interface BroadcastRegisterer {

    fun register(
        broadcastReceiver: BroadcastReceiver,
        intentFilter: IntentFilter
    )

    fun unregister(
        broadcastReceiver: BroadcastReceiver
    )

    /**
     * The empty companion serves as a target for factory extensions such as byContext.
     */
    companion object
}
