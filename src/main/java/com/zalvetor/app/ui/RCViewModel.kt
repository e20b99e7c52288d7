/*
 * Keeps one observable string that survives configuration changes.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RCViewModel : ViewModel() {
    /**
     * Holds null until a value is set or posted.
     */
    val rcKey: MutableLiveData<String> = MutableLiveData<String>()
}
