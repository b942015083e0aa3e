/*
 * Returns its argument unchanged; ContextGetter21 passes it first to checkPossible.
 */
package org.melvovio.android.base.data.getter.base

class ContextGetter21Identity : (Any?) -> Any? { override operator fun invoke (value:Any?)= value }
