/*
 * Request naming a stream, its category and type and a fav value, plus device identifiers, all
 * carried as strings.
 */
package com.zalvetor.app.data.remote.dto.requests.favoriteMedia

import com.zalvetor.app.common.AppContext
import com.zalvetor.app.ui.UID

data class AddRemoveFavoriteRequest(
    val code: String,
    val stream_id: String,
    val fav: String,
    val mac_address: String,
    val uid: String,
    var device_type: String = "android-box",
    val app_name: String,
    val category_id: String,
    val type: String,
    val new_uid: String = UID.getDeviceSerial(AppContext.context),
    val new_mac_addresspe: String = UID.getEthMac()
)
