/*
 * Identity function passed to checkPossible; it returns its argument unchanged, including null.
 */
package org.melvovio.android.base.data.getter.base

import kotlin.jvm.internal.Lambda

class ContextGetterExtensionsLambda19Possible : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any? {
        return value
    }
}
