/*
 * Passes banner saves, lookups by media id and clears straight to the banner DAO of the injected
 * CinemaDataBase, adding no caching or mapping.
 */
package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.domain.repositories.BannerRepository

import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(private val cinemaDataBase: CinemaDataBase) :
    BannerRepository {
    override suspend fun saveBanner(bannerEntity: BannerEntity) {
        cinemaDataBase.bannerDao.insertBanner(bannerEntity)
    }

    override suspend fun getBanner(mediaId: Int): BannerEntity? {
        // The nullable result is passed through from the DAO unchanged.
        return cinemaDataBase.bannerDao.getMediaBanner(mediaId)
    }

    override suspend fun clearBanners() {
        cinemaDataBase.bannerDao.clear()
    }
}
