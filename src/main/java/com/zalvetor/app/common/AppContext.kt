package com.zalvetor.app.common

import android.content.Context

/**
 * The application context, set by CinemaPrimeApp before anything else runs; request defaults read it.
 */
object AppContext {
    lateinit var context: Context
}
