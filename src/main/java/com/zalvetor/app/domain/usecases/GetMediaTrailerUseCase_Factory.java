/*
 * Supplies GetMediaTrailerUseCase objects to Dagger. Here the PreferencesRepository comes first:
 * the constructor, create, get and newInstance all keep preferences before the
 * GetMediaTrailerRepository, matching the use case constructor's parameter order. Each get()
 * resolves both and builds a new use case.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetMediaTrailerUseCase_Factory implements Factory<GetMediaTrailerUseCase> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<GetMediaTrailerRepository> getMediaTrailerRepositoryProvider;

    public GetMediaTrailerUseCase_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<GetMediaTrailerRepository> getMediaTrailerRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.getMediaTrailerRepositoryProvider = getMediaTrailerRepositoryProvider;
    }

    @Override
    public GetMediaTrailerUseCase get() {
        // The preferences provider is queried before the trailer repository provider because Java
        // evaluates arguments left to right.
        return newInstance(preferencesRepositoryProvider.get(), getMediaTrailerRepositoryProvider.get());
    }

    public static GetMediaTrailerUseCase_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<GetMediaTrailerRepository> getMediaTrailerRepositoryProvider) {
        return new GetMediaTrailerUseCase_Factory(preferencesRepositoryProvider,
                getMediaTrailerRepositoryProvider);
    }

    // Because the two parameter types differ, passing them in the wrong order fails to compile
    // instead of wiring the wrong object.
    public static GetMediaTrailerUseCase newInstance(PreferencesRepository preferencesRepository,
            GetMediaTrailerRepository getMediaTrailerRepository) {
        return new GetMediaTrailerUseCase(preferencesRepository, getMediaTrailerRepository);
    }
}
