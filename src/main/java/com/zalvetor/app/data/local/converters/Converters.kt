/*
 * Lets Room store Map<String, String> and Map<String, List<String>> values as Gson JSON text, with
 * one function for each direction of each type.
 */
package com.zalvetor.app.data.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    /**
     * The TypeToken subclass keeps the generic map type, which a plain class literal would lose.
     */
    @TypeConverter
    fun fromString(value: String): Map<String, String> =
        Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)

    @TypeConverter
    fun fromMap(map: Map<String, String>): String =
        Gson().toJson(map)



    @TypeConverter
    fun fromStringListMap(value: String): Map<String, List<String>> =
        Gson().fromJson(value, object : TypeToken<Map<String, List<String>>>() {}.type)

    @TypeConverter
    fun fromMapList(map: Map<String, List<String>>): String =
        Gson().toJson(map)


}
