package org.melvovio.android.ui.view.button

import org.melvovio.android.extensions.view.group.children.view
import org.melvovio.android.utils.data.getter.picture.Picture
import android.view.ViewGroup

/**
 * Adds a MainButton built with this group's context as a child, then applies the optional
 * configurator to it.
 */
fun ViewGroup.mainButton(
        picture: Picture,
        info: MainButtonInfo,
        onClick: () -> Unit,
        childConfigurator: (MainButton.() -> Unit)? = null
) = view(
        MainButton(context, picture, info, onClick),
        childConfigurator
)
