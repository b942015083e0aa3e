/*
 * Creates a Presenter with this ViewGroup's context, the given lambdas and info. It then passes
 * the presenter, with the optional childConfigurator, to view and returns that result.
 */
package org.melvovio.android.ui.view.presenter

import android.view.ViewGroup
import org.melvovio.android.extensions.view.group.children.view
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.emitter.Emitter

/**
 * A compareValues result of true suppresses a value as a repeat of the last one presented.
 */
fun <T : Any> ViewGroup.presenter(
    values: Emitter<T>,
    compareValues: (T, T) -> Boolean = { first, second -> first == second },
    createPresentValueTransaction: (T) -> Transaction,
    info: PresenterInfo = PresenterInfo(),
    childConfigurator: (Presenter<T>.() -> Unit)? = null
): Presenter<T> = view(
    view = Presenter.create(
        context = context,
        values = values,
        compareValues = compareValues,
        createPresentValueTransaction = createPresentValueTransaction,
        info = info
    ),
    childConfigurator = childConfigurator
)
