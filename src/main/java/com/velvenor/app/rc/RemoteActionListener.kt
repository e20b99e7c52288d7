/*
 * Callback interface that receives a remote action string together with a search type.
 */
package com.velvenor.app.rc

interface RemoteActionListener {
    fun onRemoteActionReceived(action: String, searchType: String)

}
