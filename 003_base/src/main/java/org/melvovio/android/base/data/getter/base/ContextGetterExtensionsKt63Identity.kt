package org.melvovio.android.base.data.getter.base
