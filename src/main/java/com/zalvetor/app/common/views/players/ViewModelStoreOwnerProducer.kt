/*
 * Calls the wrapped producer afresh on each invoke, so it caches nothing itself.
 */
package com.zalvetor.app.common.views.players

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
