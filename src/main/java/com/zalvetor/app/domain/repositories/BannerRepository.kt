package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.banner.BannerEntity

interface BannerRepository {

    suspend fun saveBanner(bannerEntity: BannerEntity)

    /**
     * Null when no banner is stored for the media id.
     */
    suspend fun getBanner(mediaId: Int): BannerEntity?

    suspend fun clearBanners()
}
