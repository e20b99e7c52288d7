package com.zalveTor.app.ui.phone.movies.moviesDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda4 (private val ownerProducer: () -> ViewModelStoreOwner) : ()-> ViewModelStore {
    /**
     * Calls the producer on each invoke, so the owner is resolved lazily.
     */
    override fun invoke()= ownerProducer().viewModelStore

}
