/*
 * Two-value axis enum for layout orientation, implementing both Transposable and Reversable.
 */
package org.melvovio.android.base.utils.data.course

import org.melvovio.android.base.utils.data.Reversable
import org.melvovio.android.base.utils.data.Transposable

enum class Course
    : Transposable<Course>, Reversable<Course> {

    horizontal, vertical;

    companion object;

    // Transpose and reverse both swap the two values, so either one applied twice returns the
    // original.
    override fun transpose(): Course = when (this) {
        Course.horizontal -> Course.vertical
        Course.vertical -> Course.horizontal
    }

    override fun reverse(): Course = when (this) {
        Course.horizontal -> Course.vertical
        Course.vertical -> Course.horizontal
    }

}
