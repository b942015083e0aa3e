/*
 * A unit of animation work defined only by its duration.
 */
package org.melvovio.android.utils.animation.tasks

import org.melvovio.base.data.Time

interface AnimationTask {
    val duration: Time
}
