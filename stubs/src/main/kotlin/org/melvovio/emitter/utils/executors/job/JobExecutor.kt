// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.utils.executors.job

import kotlinx.coroutines.Job
import org.melvovio.emitter.Emitter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchCoroutine

/**
 * Runs coroutines while [isActive] is true: a true starts a new job, a false cancels it.
 */
open class JobExecutor(isActive: Emitter<Boolean>) {

    private var job: Job? = null

    protected var coroutineContext: CoroutineContext? = null
        private set

    init {
        isActive.observe { active ->
            synchronized(this) {
                job?.cancel()
                job = null
                coroutineContext = null
                if (active) {
                    val newJob = Job()
                    job = newJob
                    coroutineContext = createCoroutineContext(newJob)
                }
            }
        }
    }

    protected open fun createCoroutineContext(job: Job): CoroutineContext = job

    /**
     * Starts [block] in the current job; returns null while not active.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job? =
        synchronized(this) { coroutineContext }?.let { CoroutineScope(it).launchCoroutine(block = block) }

}
