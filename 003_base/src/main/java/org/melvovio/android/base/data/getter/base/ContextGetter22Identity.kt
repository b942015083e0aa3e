/*
 * Returns its argument unchanged, null included, as a pass-through function.
 */
package org.melvovio.android.base.data.getter.base

class ContextGetter22Identity : (Any?) -> Any? { override operator fun invoke (value:Any?)= value }
