/*
 * Wraps a nullable list of guide entries read from the epg_listings key.
 */
package com.zalvetor.app.data.remote.dto.response.epg

data class ShortEpgResponse(
    val epg_listings: List<EpgListings>?,
)
