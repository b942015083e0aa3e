/*
 * Builds a Presenter from a transaction emitter and a PresenterInfo. The first two helpers take
 * the context from the receiver ViewGroup and pass the new view and the optional configurator to
 * child or applyChild; toPresenter only constructs one from a given context.
 */
package org.melvovio.android.ui.view.presenter

import android.content.Context
import android.view.ViewGroup
import org.melvovio.android.extensions.view.group.children.applyChild
import org.melvovio.android.extensions.view.group.children.child
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.emitter.Emitter

fun ViewGroup.presenter(
    transactions: Emitter<Transaction>,
    info: PresenterInfo = PresenterInfo(),
    childConfigurator: (Presenter.() -> Unit)? = null
): Presenter = Presenter(context, transactions, info).let { view ->
    child(view, childConfigurator)
}

/**
 * Unlike presenter, this returns the receiver instead of the new Presenter, so calls can be
 * chained on the parent.
 */
fun <VG : ViewGroup> VG.applyPresenter(
    transactions: Emitter<Transaction>,
    info: PresenterInfo = PresenterInfo(),
    childConfigurator: (Presenter.() -> Unit)? = null
): VG = Presenter(context, transactions, info).let { view ->
    applyChild(view, childConfigurator)
}

fun Emitter<Transaction>.toPresenter(
    context: Context,
    info: PresenterInfo = PresenterInfo()
) = org.melvovio.android.ui.view.presenter.Presenter(context, this, info)
