package org.melvovio.android.base.data.getter.tone

// Returns an already stored value unchanged
class ScaleGreenIdentity : (Int) -> Int by { value -> value }
