/*
 * Identity lambda that returns its argument unchanged; cachedContextGetter5 passes it first to
 * checkPossible.
 */
package org.melvovio.android.base.data.getter.base

internal val getOrSetUnwrapInitialized5: (initialized: Any?) -> Any? =
    { it }
