/*
 * Makes ScreenManager reachable as Px.screen, for example Px.screen.width.
 */
@file:JvmName("ScreenManagerKt")

package org.melvovio.android.utils

import org.melvovio.android.utils.data.getter.px.Px

val Px.Companion.screen: ScreenManager
    get() = ScreenManager
