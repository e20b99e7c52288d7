/*
 * Groups subtitles by language into "url,name" strings, skipping null entries; a null list yields
 * an empty map.
 */
@file:JvmName("SubtitlesKt")

package com.zalvetor.app.data.remote.dto

fun List<Subtitles.Subtitle?>?.toSubtitleMap() : MutableMap<String, MutableList<String>>{
    val subtitleMap = mutableMapOf<String, MutableList<String>>()
    this?.forEach{
        subtitle ->
        if (subtitle == null) return@forEach
        // Missing fields become empty strings, so entries lacking lang share one key.
        var lang = subtitle.lang ?: ""
        val url = subtitle.url ?: ""
        val name = subtitle.name ?: ""

        if(subtitleMap.containsKey(lang)){
            subtitleMap[lang]?.add(url + "," + name)
        }else{
            subtitleMap[lang] = mutableListOf(url + "," + name)
        }
    }

    return subtitleMap
}
