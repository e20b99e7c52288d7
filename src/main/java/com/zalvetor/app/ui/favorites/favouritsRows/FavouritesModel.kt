/*
 * Flat row item shared by movies, series and live channels, tagged by type.
 */
package com.zalvetor.app.ui.favorites.favouritsRows

data class FavouritesModel(
    var name: String,
    var id: Int,
    var categoryId: String,
    var type:String,
    var icon:String)
