/*
 * Supplies FavouritesUseCase objects to Dagger. The factory keeps one provider for a
 * FavouritesRepository and one for a PreferencesRepository. get() resolves both, favourites first,
 * and hands them to newInstance, which runs the constructor. Each get() yields a distinct use
 * case, while the repositories it receives depend on how their providers are scoped.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.FavouritesRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FavouritesUseCase_Factory implements Factory<FavouritesUseCase> {
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public FavouritesUseCase_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public FavouritesUseCase get() {
        return newInstance(favouritesRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static FavouritesUseCase_Factory create(
            Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new FavouritesUseCase_Factory(favouritesRepositoryProvider,
                preferencesRepositoryProvider);
    }

    // Parameter order here must match the constructor; because the two types differ, a swapped
    // order fails to compile rather than wiring the wrong object.
    public static FavouritesUseCase newInstance(FavouritesRepository favouritesRepository,
            PreferencesRepository preferencesRepository) {
        return new FavouritesUseCase(favouritesRepository, preferencesRepository);
    }
}
