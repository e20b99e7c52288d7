/*
 * Request sending a list of integer category ids together with device identifiers and the app
 * name.
 */
package com.zalvetor.app.data.remote.dto.requests.favoriteMedia

import com.zalvetor.app.common.AppContext
import com.zalvetor.app.ui.UID

data class AddRemoveLockCategoriesRequest(
    val code: String,
    val mac_address: String,
    val uid: String,
    val app_name: String,
    var device_type: String = "android-box",
    val category_id: List<Int>,
    val new_uid: String = UID.getDeviceSerial(AppContext.context),
    val new_mac_addresspe: String = UID.getEthMac()
)
