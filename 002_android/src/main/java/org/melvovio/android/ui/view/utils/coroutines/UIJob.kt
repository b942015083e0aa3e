/*
 * Makes a JobExecutor whose coroutines run on the Android main thread, passing isActive straight
 * through to it.
 */
package org.melvovio.android.ui.view.utils.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.executors.job.JobExecutor

class UIJob(
        isActive: Emitter<Boolean>
) : JobExecutor(
        isActive = isActive
) {

    /**
     * Adding Dispatchers.Main to the given job moves work to the main thread while that job stays
     * the parent for cancellation.
     */
    override fun createCoroutineContext(
            job: Job
    ): CoroutineContext = job + Dispatchers.Main

}
