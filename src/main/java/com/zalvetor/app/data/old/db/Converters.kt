/*
 * Turns an Info value into JSON text and parses it back, so Room can keep it in one column. Both
 * directions share one Gson instance.
 */
package com.zalvetor.app.data.old.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.data.old.oldentities.vodInfo.Info

class Converters {

    @TypeConverter
    fun setVodInfoAsString(objects: Info?): String? {
        return gson.toJson(objects)
    }

    @TypeConverter
    fun getVodInfoFromString(id: String?): Info? {
        val infoType = object : TypeToken<Info?>() {}.type
        return gson.fromJson(id, infoType)
    }

    companion object {
        var gson = Gson()
    }
}
