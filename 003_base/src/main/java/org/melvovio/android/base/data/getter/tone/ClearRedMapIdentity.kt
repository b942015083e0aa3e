/*
 * Identity function over non-null values: returns of unchanged.
 */
package org.melvovio.android.base.data.getter.tone

class ClearRedMapIdentity : (Any) -> Any {
	override fun invoke(
		of: Any,
	): Any = of
}
