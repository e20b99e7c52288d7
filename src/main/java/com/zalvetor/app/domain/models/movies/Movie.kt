/*
 * Holds one movie record; favorite, playerTime and fullTime default to zero when not passed.
 */
package com.zalvetor.app.domain.models.movies

data class Movie(
    var num:Int,
    var name:String,
    var streamId:Int,
    var streamIcon:String,
    var categoryId:String,
    var vodUrl:String,
    var rating:String,
    var containerExtension:String,
    var updatedAt:Long,
    var favorite: Int = 0,
    var playerTime:Int = 0,
    var fullTime:Int = 0
)
