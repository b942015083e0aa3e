package org.melvovio.android.base.utils

import android.content.Intent

class WebSearchIntentInitializer : (Intent) -> Unit {

    /**
     * Leaves the intent as given; nothing is added to it.
     */
    override fun invoke(intent: Intent) {
        // Web search intent needs no extra setup
    }
}
