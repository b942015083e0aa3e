package org.melvovio.android.extensions.view.text

import android.text.util.Linkify

/**
 * Flags for automatic linking in the TextView component.
 */
enum class AutoLinkFlag(
    val mask: Int,
) {

    /**
     * Automatically link web URLs in the text view.
     */
    WEB_URLS(mask = Linkify.WEB_URLS),

    /**
     * Automatically link email addresses in the text view.
     */
    EMAIL_ADDRESSES(mask = Linkify.EMAIL_ADDRESSES),

    /**
     * Automatically link phone numbers in the text view.
     */
    PHONE_NUMBERS(mask = Linkify.PHONE_NUMBERS),

    /**
     * Apply all available automatic linking flags.
     */
    ALL(mask = Linkify.ALL),
}
