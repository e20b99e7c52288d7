/*
 * Supplies GetLiveCategoriesUseCase objects to Dagger. It holds providers for a
 * GetLiveCategoriesRepository and a PreferencesRepository. Each get() resolves the categories
 * repository first, then preferences, and passes both to newInstance, which calls the use case
 * constructor, so repeated get() calls produce separate use case objects.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.GetLiveCategoriesRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetLiveCategoriesUseCase_Factory implements Factory<GetLiveCategoriesUseCase> {
    private final Provider<GetLiveCategoriesRepository> getLiveCategoriesRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    // Providers are stored as given without null checks; a null one is only noticed when get()
    // dereferences it.
    public GetLiveCategoriesUseCase_Factory(
            Provider<GetLiveCategoriesRepository> getLiveCategoriesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getLiveCategoriesRepositoryProvider = getLiveCategoriesRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetLiveCategoriesUseCase get() {
        return newInstance(getLiveCategoriesRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    // create just forwards to the constructor, giving callers a static way to build the factory
    // from two providers.
    public static GetLiveCategoriesUseCase_Factory create(
            Provider<GetLiveCategoriesRepository> getLiveCategoriesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetLiveCategoriesUseCase_Factory(getLiveCategoriesRepositoryProvider,
                preferencesRepositoryProvider);
    }

    public static GetLiveCategoriesUseCase newInstance(
            GetLiveCategoriesRepository getLiveCategoriesRepository,
            PreferencesRepository preferencesRepository) {
        return new GetLiveCategoriesUseCase(getLiveCategoriesRepository, preferencesRepository);
    }
}
