/*
 * Mutable row model that lets movies and series share one search list and presenter.
 */
package com.zalvetor.app.ui.search.models

data class SearchEntity (
    var name: String,
    var id: Int,
    var categoryId: String,
    var vodUrl: String? = "",
    var updatedAt: Long = 0L,
    var isFavorite: Boolean,
    var type: String,
    var icon: String
)
