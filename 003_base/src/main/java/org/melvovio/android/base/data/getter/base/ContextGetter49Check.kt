package org.melvovio.android.base.data.getter.base

/**
 * Identity function that hands back the converted value it receives, unchanged.
 */
class ContextGetter49Check<TObjectConverted : Any> :
    (TObjectConverted) -> TObjectConverted {

    override fun invoke(value: TObjectConverted): TObjectConverted = value

}
