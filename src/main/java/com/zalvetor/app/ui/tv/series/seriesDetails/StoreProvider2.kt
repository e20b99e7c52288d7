/*
 * Returns the view model store of whatever owner the producer gives back, calling the producer
 * anew each time.
 */
package com.zalveTor.app.ui.tv.series.seriesDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider2(val ownerProducer:() -> ViewModelStoreOwner):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
