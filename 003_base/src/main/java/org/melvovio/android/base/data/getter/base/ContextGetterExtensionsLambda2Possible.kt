/*
 * Identity function of one argument; it returns whatever it receives unchanged, including null.
 */
package org.melvovio.android.base.data.getter.base

import kotlin.jvm.internal.Lambda

class ContextGetterExtensionsLambda2Possible : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any? {
        return value
    }
}
