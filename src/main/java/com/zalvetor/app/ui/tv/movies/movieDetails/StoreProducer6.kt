/*
 * Defers store lookup: invoking it calls the owner producer and then returns the viewModelStore of
 * the returned owner.
 */
package com.zalveTor.app.ui.tv.movies.movieDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProducer6(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
