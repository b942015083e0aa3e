package org.melvovio.android.base.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Each input mutates the one shared mutableResult in place, and observers receive that same
 * instance every time, so earlier deliveries see later changes.
 */
public class EmitterMutableMapExtensionsKt15<ArgumentType, OutputType>(
    @JvmField public val emitter: Emitter<ArgumentType>,
    @JvmField public val mutableResult: OutputType,
    @JvmField public val mutateResult: OutputType.(input: ArgumentType) -> Unit,
) : Emitter<OutputType> {
    override fun observe(
        observer: (result: OutputType) -> Unit
    ): Detacher = emitter.observe { input: ArgumentType ->
        val observerLocal: Ref.ObjectRef<((result: OutputType) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer
        val onResult: (result: OutputType) -> Unit = { result ->
            observerLocal.element?.invoke(result)
        }
        val thisApply: OutputType = mutableResult
        mutateResult.invoke(thisApply, input)
        onResult.invoke(thisApply)
        // Clearing the ref after delivery drops this call's hold on the observer; a new ref is
        // made for every input.
        observerLocal.element = null
    }
}
