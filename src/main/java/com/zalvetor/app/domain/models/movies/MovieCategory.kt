/*
 * Pairs a category id with its name and an Int lock value.
 */
package com.zalvetor.app.domain.models.movies

data class MovieCategory(
    var categoryId:String,
    var categoryName:String,
    var isLocked:Int
)
