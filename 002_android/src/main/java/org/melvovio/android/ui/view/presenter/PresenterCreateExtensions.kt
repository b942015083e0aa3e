/*
 * Builds a Presenter from plain lambdas by creating an anonymous subclass whose two hooks forward
 * to them. By default, two values count as the same when they are equal.
 */
package org.melvovio.android.ui.view.presenter

import android.content.Context
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.emitter.Emitter

fun <T : Any> Presenter.Companion.create(
    context: Context,
    values: Emitter<T>,
    compareValues: (T, T) -> Boolean = { first, second -> first == second },
    createPresentValueTransaction: (T) -> Transaction,
    info: PresenterInfo = PresenterInfo()
): Presenter<T> =
    object : Presenter<T>(
        context = context,
        values = values,
        info = info
    ) {

        // The captured lambda parameter is invoked here, not this override, so the call does not
        // recurse.
        override fun compareValues(
            first: T,
            second: T
        ): Boolean =
            compareValues.invoke(first, second)

        override fun createPresentValueTransaction(
            value: T
        ): Transaction =
            createPresentValueTransaction.invoke(value)

    }
