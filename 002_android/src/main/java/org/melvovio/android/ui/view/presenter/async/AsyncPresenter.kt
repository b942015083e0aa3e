/*
 * Turns an emitter of suspend blocks into presented values and errors. Each block runs on the Main
 * dispatcher. While it runs, the locked emitter's block count is raised, and the waiter view
 * receives that emitter. The outcome is wrapped in a Maybe and set on a private emitter, which
 * feeds a Presenter. The Presenter compares Maybe values and builds transactions through the
 * subclass hooks.
 */
package org.melvovio.android.ui.view.presenter.async

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.melvovio.android.extensions.view.group.children.view
import org.melvovio.android.ui.view.presenter.Presenter
import org.melvovio.android.ui.view.presenter.create
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.base.data.maybe.Maybe
import org.melvovio.base.extensions.launch
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.always.content.LockedEmitter
import org.melvovio.emitter.observing.push.possible.PossibleEmitterSimple

@Deprecated("Use Emitter<T>.syncify() instead")
abstract class AsyncPresenter<T> (
    context: Context,
    values: Emitter<suspend CoroutineScope.() -> T>,
    info: PresenterInfo = PresenterInfo()
) : FrameLayout(context) {

    private val values =
        PossibleEmitterSimple<Maybe<T>>()

    private val presenter = Presenter.create(
        context = context,
        values = this.values,
        compareValues = this::compareValues,
        createPresentValueTransaction = this::createPresentValueTransaction,
        info = info
    )

    private val lockedEmitter = LockedEmitter()

    private val state = createStateEmitters()

    protected abstract fun createWaiter(isLocked: Emitter<Boolean>): View

    protected open fun compareValues(first: T, second: T): Boolean = first == second

    protected open fun compareErrors(first: Throwable, second: Throwable): Boolean = first == second

    /**
     * A success never equals an error, so success(x) against error(e) gives false. Two successes
     * go to compareValues on T, and two errors go to compareErrors.
     */
    private fun compareValues(first: Maybe<T>, second: Maybe<T>): Boolean =
        if (first.success) {
            if (second.success) compareValues(first.value as T, second.value as T)
            else false
        } else {
            if (second.success) false
            else compareErrors(first.error as Throwable, second.error as Throwable)
        }

    protected abstract fun createPresentValueTransaction(value: T): Transaction

    protected abstract fun createPresentErrorTransaction(throwable: Throwable): Transaction

    /**
     * Chooses the value hook or the error hook from value.success.
     */
    private fun createPresentValueTransaction(value: Maybe<T>): Transaction =
        if (value.success) createPresentValueTransaction(value.value as T)
        else createPresentErrorTransaction(value.error as Throwable)

    init {
        view(presenter)
        view(createWaiter(lockedEmitter))

        // Here values is the constructor parameter of suspend blocks, not the Maybe property.
        values
            .useWhen(state.isActive)
            .observe { coroutine ->
                Dispatchers.Main.launch {
                    // The count rises before the block starts and falls in finally. Overlapping
                    // blocks keep it above zero until the last one ends.
                    lockedEmitter.incBlocksCount()
                    try {
                        // Any Throwable from the block becomes Maybe.error instead of escaping the
                        // launch. Results are set in completion order, not emission order.
                        val value: Maybe<T> = try {
                            Maybe.success(coroutine())
                        } catch (th: Throwable) {
                            Maybe.error(th)
                        }
                        this@AsyncPresenter.values.set(value)
                    } finally {
                        lockedEmitter.decBlocksCount()
                    }
                }
            }
    }

    companion object

}
