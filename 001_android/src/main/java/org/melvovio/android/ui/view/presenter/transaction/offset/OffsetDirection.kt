/*
 * Tells an offset animation whether it brings a view in or takes it out.
 */
package org.melvovio.android.ui.view.presenter.transaction.offset

enum class OffsetDirection {

    SHOW, HIDE;

}
