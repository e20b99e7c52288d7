/*
 * Supplies BannerDataCrudUseCase objects to Dagger's dependency graph. get() pulls a
 * BannerRepository from the stored provider and hands it to newInstance, which calls the
 * constructor, so each get() builds a new use case.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BannerDataCrudUseCase_Factory implements Factory<BannerDataCrudUseCase> {
    // The provider is asked only inside get(), so the repository is resolved at each request, not
    // when the factory is built.
    private final Provider<BannerRepository> bannerRepositoryProvider;

    public BannerDataCrudUseCase_Factory(
            Provider<BannerRepository> bannerRepositoryProvider) {
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    @Override
    public BannerDataCrudUseCase get() {
        return newInstance(bannerRepositoryProvider.get());
    }

    public static BannerDataCrudUseCase_Factory create(
            Provider<BannerRepository> bannerRepositoryProvider) {
        return new BannerDataCrudUseCase_Factory(bannerRepositoryProvider);
    }

    public static BannerDataCrudUseCase newInstance(BannerRepository bannerRepository) {
        return new BannerDataCrudUseCase(bannerRepository);
    }
}
