/*
 * Function object that returns its argument unchanged, for any non-null type.
 */
package org.melvovio.android.base.data.getter.base

internal class ContextGetterExtensionsKt43Identity<Value : Any> : Function1<Value, Value> {

    override fun invoke(value: Value): Value = value

}
