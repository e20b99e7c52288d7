/*
 * All properties are var, so equals and hashCode change whenever a field is reassigned.
 */
package com.zalvetor.app.domain.models.live

data class Channel (
    var num: Int,
    var name: String,
    var streamType: String,
    var streamId: Int,
    var streamIcon: String,
    var categoryId: String,
    var directSource: String,
    var favorite: Int
)
