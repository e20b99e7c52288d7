/*
 * Holds a title, integer id and URL; data-class equality compares all three.
 */
package com.zalvetor.app.domain.models

data class Subtitles(
    val title:String,
    val id:Int,
    val url:String,
)
