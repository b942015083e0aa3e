/*
 * A JobExecutor that runs its coroutines on Android's main thread, passing isActive straight to
 * its parent.
 */
package org.melvovio.android.base.ui.view.utils.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.utils.executors.job.JobExecutor

class UIJob(isActive: Emitter<Boolean>) : JobExecutor(isActive) {

    /**
     * Adding Dispatchers.Main to the job keeps the job for cancellation.
     */
    override fun createCoroutineContext(job: Job): CoroutineContext =
        job + Dispatchers.Main

}
