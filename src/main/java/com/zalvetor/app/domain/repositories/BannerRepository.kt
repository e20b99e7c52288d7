package com.zalvetor.app.domain.repositories

import com.zalvetor.app.data.local.entities.banner.BannerEntity

interface BannerRepository {

    suspend fun saveBanner(bannerEntity: BannerEntity)

    /**
     * Non-null return type, so a missing banner cannot be signalled as null.
     */
    suspend fun getBanner(mediaId: Int): BannerEntity

    suspend fun clearBanners()
}
