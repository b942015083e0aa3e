/*
 * Keeps the Context passed to init and hands it back whenever this object is called as a function.
 */
package org.melvovio.android.utils

import android.content.Context

object ContextConnector : () -> Context {

    private var contextInner: Context? = null

    fun init(context: Context) {
        this.contextInner = context
    }

    /**
     * Throws if init has not yet been called.
     */
    override fun invoke(): Context = contextInner
            ?: throw IllegalStateException("ContextConnector was not initialized")
}
