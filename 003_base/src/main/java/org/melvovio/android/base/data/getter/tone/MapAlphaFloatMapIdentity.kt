/*
 * Passes its argument straight back, the same object, without any conversion.
 */
package org.melvovio.android.base.data.getter.tone

class MapAlphaFloatMapIdentity : (Any) -> Any {
    override fun invoke(
        of: Any,
    ): Any = of
}
