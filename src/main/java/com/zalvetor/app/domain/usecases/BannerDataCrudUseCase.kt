package com.zalvetor.app.domain.usecases

import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.domain.repositories.BannerRepository
import javax.inject.Inject

/**
 * A plain pass-through to BannerRepository; each method forwards one repository call.
 */
class BannerDataCrudUseCase @Inject constructor(private val bannerRepository: BannerRepository) {

    suspend fun saveBanner(bannerEntity: BannerEntity) {
        return bannerRepository.saveBanner(bannerEntity)
    }

    /**
     * The return type is non-null, so a missing id cannot be reported as null here.
     */
    suspend fun getMediaBanner(id: Int): BannerEntity {
        return bannerRepository.getBanner(id)
    }

    suspend fun clear() {
        return bannerRepository.clearBanners()
    }


}
