/*
 * Touch kinds TouchEvent tells apart; CANCEL also stands for every unmapped action.
 */
package org.melvovio.android.extensions.view.touch

enum class TouchEventType {
    DOWN,
    MOVE,
    UP,
    CANCEL
}
