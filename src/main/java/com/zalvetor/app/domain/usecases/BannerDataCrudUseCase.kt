/*
 * Wraps BannerRepository so callers save, fetch and clear banners through one injected class. Each
 * method only forwards to the matching repository call and adds no caching, checks or error
 * handling, so all behavior comes from the injected repository.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.domain.repositories.BannerRepository
import javax.inject.Inject

class BannerDataCrudUseCase @Inject constructor(private val bannerRepository: BannerRepository) {

    suspend fun saveBanner(bannerEntity: BannerEntity) {
        return bannerRepository.saveBanner(bannerEntity)
    }

    /**
     * Null when no banner is stored for the id.
     */
    suspend fun getMediaBanner(id: Int): BannerEntity? {
        return bannerRepository.getBanner(id)
    }

    suspend fun clear() {
        return bannerRepository.clearBanners()
    }


}
