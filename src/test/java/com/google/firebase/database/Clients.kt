package com.google.firebase.database

/** Each test is a new app process: the listeners earlier tests' screens left in the database stand-in go. */
object Clients {
    fun forgetEarlierProcesses() = synchronized(FirebaseDatabase::class.java) { FirebaseDatabase.INSTANCES.clear() }
}
