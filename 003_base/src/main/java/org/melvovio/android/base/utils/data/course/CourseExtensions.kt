/*
 * Derives a Course from a Context's screen orientation and lets callers compare or branch on
 * courses; alongCourse and acrossCourse pass the orientation-based course through Alignment.apply.
 */
package org.melvovio.android.base.utils.data.course

import android.content.Context
import android.content.res.Configuration
import org.melvovio.android.base.utils.data.alignment.Alignment
import org.melvovio.android.base.utils.data.alignment.apply

fun Course.Companion.compare(
        first: Course,
        second: Course
): Alignment = when {
    // Equal courses give along and any differing pair gives across, e.g. horizontal versus
    // vertical yields across.
    first == second -> Alignment.along
    else -> Alignment.across
}

/**
 * Inline, so the lambdas may return from the enclosing function.
 */
inline fun <T> Course.checkCourse(
        ifHorizonal: () -> T,
        ifVertical: () -> T
): T = when (this) {
    Course.horizontal -> ifHorizonal()
    Course.vertical -> ifVertical()
}

fun Context.getCourse(
        alignment: Alignment
): Course = course.apply(alignment)

// Anything other than portrait is treated as horizontal
val Context.course: Course
    get() = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Course.vertical
    } else {
        Course.horizontal
    }

val Context.alongCourse: Course
    get() = getCourse(Alignment.along)

val Context.acrossCourse: Course
    get() = getCourse(Alignment.across)
