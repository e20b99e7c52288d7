/*
 * Turns an Info into JSON text and back, both directions going through the one Gson instance kept
 * in the companion object.
 */
package com.zalveTor.app.data.storage.local.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalveTor.app.data.model.vodInfo.Info

class Converters {
    companion object {
        var gson: Gson = Gson()
    }

    fun getVodInfoFromString(id: String?): Info? {
        // The TypeToken gives Gson the full target type; a null string makes fromJson return null.
        val listType = object : TypeToken<Info>() {}.type
        return gson.fromJson(id, listType)
    }

    fun setVodInfoAsString(objects: Info?): String? {
        return gson.toJson(objects)
    }
}
