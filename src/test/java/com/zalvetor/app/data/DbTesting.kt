package com.zalvetor.app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Database work off the main thread (Room refuses it there), waited for. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
